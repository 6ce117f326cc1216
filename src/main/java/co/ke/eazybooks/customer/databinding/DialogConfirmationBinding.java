/*
 * Gives typed access to the four text views of the dialog_confirmation layout under a
 * ConstraintLayout root: a title, a message and two action labels. Each path through inflate ends
 * in bind, which finds the four views by id in declaration order. The private constructor runs
 * only once all four are found, so callers can use every field without null checks.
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

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmOk;

  @NonNull
  public final TextView tvConfirmTitle;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirmCancel, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmOk, @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmOk = tvConfirmOk;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container or
   * dialog itself.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view; the optional addView below does
    // that, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree holds these four ids; they are checked in the order
   * cancel, message, ok, title.
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = rootView.findViewById(id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmMessage;
      TextView tvConfirmMessage = rootView.findViewById(id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmOk;
      TextView tvConfirmOk = rootView.findViewById(id);
      if (tvConfirmOk == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, tvConfirmCancel,
          tvConfirmMessage, tvConfirmOk, tvConfirmTitle);
    }
    // Control arrives here only through a break, so id is the first failed lookup; if only
    // tvConfirmOk is absent, its resource name ends the message and the earlier views found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
