/*
 * Gives typed access to the views of the delivery_rate_item layout: a checkbox, an overlay and two
 * text labels inside a ConstraintLayout root. Both inflate methods end in bind, which is also the
 * entry point for a view that is already inflated. bind looks up each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds, so every public field of an
 * instance is non-null.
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

public final class DeliveryRateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View overLay;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvTitle;

  private DeliveryRateItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout container, @NonNull View overLay, @NonNull TextView tvCharges,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.overLay = overLay;
    this.tvCharges = tvCharges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root keeps
   * only the defaults it is given.
   */
  @NonNull
  public static DeliveryRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the addView below does
    // the attaching; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.delivery_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.overLay;
      View overLay = rootView.findViewById(id);
      if (overLay == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCharges;
      TextView tvCharges = rootView.findViewById(id);
      if (tvCharges == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeliveryRateItemBinding((ConstraintLayout) rootView, checkbox, container, overLay,
          tvCharges, tvTitle);
    }
    // Reached only through a break, so id holds the first id that found nothing; if checkbox and
    // container resolve but overLay does not, the message names the overLay resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
