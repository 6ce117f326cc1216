/*
 * Inflates or binds the logout_dialog layout and exposes its root ConstraintLayout and four
 * TextViews. bind resolves the TextViews by ID in field order and returns a binding only when all
 * four exist; otherwise it throws with the missing view's resource name.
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

public final class LogoutDialogBinding implements ViewBinding {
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

  private LogoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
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
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below, not through the inflater, keeps the returned root as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // These two IDs use snake_case resource names and this package's R class, while the fields
      // are camelCase; renaming either resource in the layout means updating its constant here.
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

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LogoutDialogBinding((ConstraintLayout) rootView, tvCancel, tvLogoutConfirm,
          tvLogoutTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
