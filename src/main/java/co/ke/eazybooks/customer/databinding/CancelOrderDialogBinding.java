/*
 * Binds the cancel_order_dialog layout, a ConstraintLayout root holding four text views, to a
 * holder. inflate creates the tree and delegates to bind, which finds each text view by id or
 * throws an exception naming the first one missing. The fields tvLogoutConfirm and tvLogoutTitle
 * come from the ids tv_logout_confirm and tv_logout_title, so a search by field name will not find
 * those layout ids.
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

public final class CancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogoutConfirm;

  @NonNull
  public final TextView tvLogoutTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees all four text views
   * exist.
   */
  private CancelOrderDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLogoutConfirm, @NonNull TextView tvLogoutTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogoutConfirm = tvLogoutConfirm;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater always gets attachToRoot
   * false, so the value passed to bind is the layout's own ConstraintLayout root and not parent.
   */
  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvCancel, tv_logout_confirm, tv_logout_title and tvOk in that order. If, for example,
   * the last two are both absent, the exception names tv_logout_title, because the break happens
   * there.
   */
  @NonNull
  public static CancelOrderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_confirm;
      TextView tvLogoutConfirm = rootView.findViewById(id);
      if (tvLogoutConfirm == null) {
        break missingId;
      }

      id = R.id.tv_logout_title;
      TextView tvLogoutTitle = rootView.findViewById(id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new CancelOrderDialogBinding((ConstraintLayout) rootView, tvCancel, tvLogoutConfirm,
          tvLogoutTitle, tvOk);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
