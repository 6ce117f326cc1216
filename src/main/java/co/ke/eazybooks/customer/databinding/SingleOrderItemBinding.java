/*
 * Gives typed access to the six child views of the single_order_item layout, whose root is a
 * ConstraintLayout. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally adds the view to parent, then calls bind, which
 * resolves every child by id before constructing the instance.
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

public final class SingleOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnAvailable;

  @NonNull
  public final TextView tvVariationName;

  /**
   * Private, and in this class called only from bind after every lookup returned non-null, so each
   * public field holds a real view.
   */
  private SingleOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvUnAvailable,
      @NonNull TextView tvVariationName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnAvailable = tvUnAvailable;
    this.tvVariationName = tvVariationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOrderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups run in declaration order, and the labeled block exits on the first null. When
    // both tvPrice and tvVariationName are missing, only tvPrice is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnAvailable;
      TextView tvUnAvailable = rootView.findViewById(R.id.tvUnAvailable);
      if (tvUnAvailable == null) {
        break missingId;
      }

      id = R.id.tvVariationName;
      TextView tvVariationName = rootView.findViewById(R.id.tvVariationName);
      if (tvVariationName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a ConstraintLayout
      // for the cast to hold.
      return new SingleOrderItemBinding((ConstraintLayout) rootView, constraintLayout, tvCount,
          tvName, tvPrice, tvUnAvailable, tvVariationName);
    }
    // A missing view surfaces as a NullPointerException whose message carries the full resource
    // name of the id, for example the name of tvPrice in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
