/*
 * Gives typed access to the views of the dialog_error layout: a dismiss button, a top container
 * and title and message labels, under a ConstraintLayout root. Inflating and binding follow a
 * single path: the layout is inflated, optionally attached, and then passed to bind. bind checks
 * the four children in order and creates the instance only when all exist.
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

import com.google.android.material.button.MaterialButton;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialButton, so the view with this id must be a MaterialButton or a subclass; a plain
   * Button with the same id would fail the typed assignment in bind.
   */
  @NonNull
  public final MaterialButton btnErrorDismiss;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnErrorDismiss, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnErrorDismiss = btnErrorDismiss;
    this.clTop = clTop;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built with no parent layout params and stays
   * detached.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnErrorDismiss, clTop, tvErrorMessage, tvErrorTitle; only the first
   * absent one is ever reported.
   */
  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnErrorDismiss;
      MaterialButton btnErrorDismiss = rootView.findViewById(id);
      if (btnErrorDismiss == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvErrorMessage;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvErrorTitle;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogErrorBinding((ConstraintLayout) rootView, btnErrorDismiss, clTop,
          tvErrorMessage, tvErrorTitle);
    }
    // The id is left over from the lookup that broke out; a missing clTop, for example, puts the
    // clTop resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
