/*
 * Binds the success dialog layout: a ConstraintLayout root holding two Material buttons, an inner
 * ConstraintLayout, and title and message texts. inflate builds the layout without attaching it
 * during inflation, optionally adds it to the parent afterwards, and then hands the root to bind.
 * bind resolves all five children by id, or throws naming the first one that is absent.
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuccess;

  @NonNull
  public final MaterialButton btnSuccessDismiss;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private DialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuccess, @NonNull MaterialButton btnSuccessDismiss,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvSuccessMessage,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.btnSuccessDismiss = btnSuccessDismiss;
    this.clTop = clTop;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root, which bind
    // expects to be a ConstraintLayout. Attaching is done manually in the next step.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Any null result leaves id holding that view's id and exits the
    // block to the exception below.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnSuccess;
      MaterialButton btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnSuccessDismiss;
      MaterialButton btnSuccessDismiss = rootView.findViewById(id);
      if (btnSuccessDismiss == null) {
        break missingId;
      }

      // clTop is read from the imported R, while the other four ids come from the other package's
      // R class.
      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSuccessMessage;
      TextView tvSuccessMessage = rootView.findViewById(id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSuccessTitle;
      TextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new DialogSuccessBinding((ConstraintLayout) rootView, btnSuccess, btnSuccessDismiss,
          clTop, tvSuccessMessage, tvSuccessTitle);
    }
    // A missing view is reported as a NullPointerException carrying its full resource name, not
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
