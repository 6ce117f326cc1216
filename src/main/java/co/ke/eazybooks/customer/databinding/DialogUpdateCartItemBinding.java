/*
 * Binds the update-cart-item dialog layout: a ConstraintLayout root with a divider, add and remove
 * images, a quantity container, and name, price, quantity and update texts. The private
 * constructor sets every field once from views that bind finds by id, so callers reach these views
 * through the fields instead of calling findViewById themselves. inflate produces a detached or
 * attached root and always ends in bind, which either returns a complete binding or throws.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class DialogUpdateCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind, which has already checked that each argument exists
   * in the layout.
   */
  private DialogUpdateCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull ConstraintLayout quantityContainer, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.quantityContainer = quantityContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself rather than the parent. The
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.dialog_update_cart_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCartItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first missing view, leaving id set to that view's id
    // for the error message.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // quantityContainer is the only id taken from the imported R. The other seven come from the
      // second package's R class.
      id = R.id.quantityContainer;
      ConstraintLayout quantityContainer = rootView.findViewById(id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new DialogUpdateCartItemBinding((ConstraintLayout) rootView, divider, ivAdd, ivRemove,
          quantityContainer, tvName, tvPrice, tvQuantity, tvUpdate);
    }
    // Converts the failing id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
