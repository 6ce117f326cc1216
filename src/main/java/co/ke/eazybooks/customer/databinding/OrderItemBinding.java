/*
 * Binds the ConstraintLayout root of the order_item layout to four text views for a date, an order
 * number, a status and a total. inflate creates the tree, optionally adds it to a parent, and
 * defers to bind. bind finds each child by id below the root and refuses to build the holder if
 * any is missing. Because the holder is immutable, one instance is tied to exactly one inflated
 * tree.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the result is a detached tree that the caller adds
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to generate LayoutParams; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    final TextView tvDate;
    // findViewById searches the root and all its descendants, so a view with this id anywhere in
    // the tree satisfies the check, not only a direct child.
    tvDate = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvDate);
    if (tvDate == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvDate);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvOrderNo;
    tvOrderNo = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvOrderNo);
    if (tvOrderNo == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvOrderNo);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvStatus;
    tvStatus = rootView.findViewById(R.id.tvStatus);
    if (tvStatus == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvTotal;
    tvTotal = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvTotal);
    if (tvTotal == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvTotal);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // Casting the root to ConstraintLayout matches the return type of getRoot; a differently typed
    // root would throw ClassCastException here.
    return new OrderItemBinding((ConstraintLayout) rootView, tvDate, tvOrderNo, tvStatus, tvTotal);
  }
}
