/*
 * Wraps the activity_location_permission layout and holds typed references to a circular progress
 * view and an image view. The inflate overloads build the tree and hand its root to bind. bind
 * finds both children by ID in a fixed order and either returns the binding or throws, naming the
 * first child that is missing.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ImageView splashSchoolLogo;

  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView progressView, @NonNull ImageView splashSchoolLogo) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.splashSchoolLogo = splashSchoolLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // root is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: progress_view first, then splashSchoolLogo. If both are missing,
    // the error names progress_view, because the first null lookup exits the block.
    missingId: {
      id = R.id.progress_view;
      CircularProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.splashSchoolLogo;
      ImageView splashSchoolLogo = rootView.findViewById(id);
      if (splashSchoolLogo == null) {
        break missingId;
      }

      // The binding is returned only when both children were found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, progressView,
          splashSchoolLogo);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
