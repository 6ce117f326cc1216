/*
 * Maps the tax_item layout, a ConstraintLayout with a name and a value text view, to typed fields.
 * Creation goes through inflate into bind, which needs both ids present and throws naming the
 * first one missing.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class TaxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTaxName;

  @NonNull
  public final TextView tvTaxValue;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private TaxItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTaxName,
      @NonNull TextView tvTaxValue) {
    this.rootView = rootView;
    this.tvTaxName = tvTaxName;
    this.tvTaxValue = tvTaxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the result is the layout root; parent.addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.tax_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tvTaxName is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.tvTaxName;
      TextView tvTaxName = rootView.findViewById(R.id.tvTaxName);
      if (tvTaxName == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = rootView.findViewById(R.id.tvTaxValue);
      if (tvTaxValue == null) {
        break missingId;
      }

      return new TaxItemBinding((ConstraintLayout) rootView, tvTaxName, tvTaxValue);
    }
    // Builds a readable message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
