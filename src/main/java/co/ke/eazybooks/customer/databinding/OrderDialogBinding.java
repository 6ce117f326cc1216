/*
 * Gives typed access to the order_dialog layout: its ConstraintLayout root plus a nested
 * ConstraintLayout, a divider view and two text views. Inflation and binding are split, so a tree
 * built elsewhere can also be passed straight to bind. bind resolves the four children by id,
 * throws on the first that is absent, and only then builds the holder, whose fields are final and
 * set once.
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

public final class OrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvView;

  private OrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView textView, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.textView = textView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.order_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogBinding bind(@NonNull View rootView) {
    final ConstraintLayout constraintLayout;
    constraintLayout = rootView.findViewById(R.id.constraintLayout);
    if (constraintLayout == null) {
      // getResourceName turns the numeric id into its full package:id/name form, so the exception
      // message says which view the layout lacks.
      final String _missingId = rootView.getResources().getResourceName(R.id.constraintLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final View divider;
    divider = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.divider);
    if (divider == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.divider);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView textView;
    textView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.textView);
    if (textView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvView;
    tvView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvView);
    if (tvView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // The constructor is private, so this call, and the inflate paths that reach it, are the only
    // way to get an instance.
    return new OrderDialogBinding((ConstraintLayout) rootView, constraintLayout, divider, textView,
        tvView);
  }
}
