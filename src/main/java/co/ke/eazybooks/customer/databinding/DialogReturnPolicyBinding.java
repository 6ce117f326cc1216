/*
 * Gives typed access to the views of the dialog_return_policy layout: a NestedScrollView, two
 * divider views, a close label and a title, under a ConstraintLayout root. Callers inflate through
 * one of the inflate methods or pass an existing view to bind. Either way, bind finds the five
 * children by id in order and creates the instance only when none is missing, otherwise it throws.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class DialogReturnPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Declared as NestedScrollView, so the view with this id must be of that class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogReturnPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull NestedScrollView scrollView, @NonNull View topDivider,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment, which leaves the returned root without parent
   * layout params.
   */
  @NonNull
  public static DialogReturnPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, and that call requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_return_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottomDivider, scrollView, topDivider, tvClose and tvTitle in that order; the dividers
   * are only checked for presence, not for type.
   */
  @NonNull
  public static DialogReturnPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new DialogReturnPolicyBinding((ConstraintLayout) rootView, bottomDivider, scrollView,
          topDivider, tvClose, tvTitle);
    }
    // The id holds the first lookup that returned null; with both topDivider and tvTitle missing,
    // only topDivider's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
