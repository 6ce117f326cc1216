/*
 * Provides typed handles into the price_item layout: a ConstraintLayout root, a CheckBox, an
 * overlay view, and text views for a price and a variation name. Callers either inflate through
 * one of the overloads, which ends in bind, or call bind on a tree they already hold. bind looks
 * up the four children in declaration order and throws at the first missing id, so a returned
 * holder always has every field filled.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class PriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view found under this id must be a CheckBox, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies bind.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariationName;

  private PriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View overlay, @NonNull TextView tvPrice, @NonNull TextView tvVariationName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.overlay = overlay;
    this.tvPrice = tvPrice;
    this.tvVariationName = tvVariationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The single-argument inflate always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemBinding bind(@NonNull View rootView) {
    final CheckBox checkbox;
    checkbox = rootView.findViewById(R.id.checkbox);
    if (checkbox == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final View overlay;
    overlay = rootView.findViewById(R.id.overlay);
    if (overlay == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvPrice;
    tvPrice = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvPrice);
    if (tvPrice == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvVariationName;
    tvVariationName = rootView.findViewById(R.id.tvVariationName);
    if (tvVariationName == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvVariationName);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // Arguments follow the constructor order: checkbox, overlay, tvPrice, tvVariationName.
    // Swapping the two TextViews would still compile but bind them to the wrong fields.
    return new PriceItemBinding((ConstraintLayout) rootView, checkbox, overlay, tvPrice,
        tvVariationName);
  }
}
