/*
 * Binds the connectivity_failure_dialog layout, a ConstraintLayout holding three TextViews, and
 * exposes them as final fields. inflate builds the view tree and passes it to bind. bind looks up
 * the description, OK and title views in that order and throws, naming the first one that is
 * absent. Only bind calls the private constructor, so a binding exists only when all three views
 * were found.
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

public final class ConnectivityFailureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ConnectivityFailureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the attachToParent flag. If that flag is true while
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.connectivity_failure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityFailureDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      // tvDesc takes its id from the app's R, while this lookup and the next use
      // co.ke.longhorn.mbidhaa.R. Each assignment to id must use the same class as the lookup that
      // follows it.
      id = co.ke.longhorn.mbidhaa.R.id.tvOk;
      TextView tvOk = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the dialog
      // layout's root to be a ConstraintLayout.
      return new ConnectivityFailureDialogBinding((ConstraintLayout) rootView, tvDesc, tvOk,
          tvTitle);
    }
    // For example, if tvDesc and tvOk are found but tvTitle is not, id was last set to tvTitle,
    // and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
