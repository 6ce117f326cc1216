/*
 * Binds the launcher layout's logo image and custom TypeWriter text view to typed fields. Unlike
 * the other bindings shown, its root is a ConstraintLayout. bind finds both children in order and
 * wraps the root only when both exist.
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
import co.ke.eazybooks.customer.views.TypeWriter;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashSchoolLogo;

  /**
   * Held as the TypeWriter type, so its own methods are available without a cast.
   */
  @NonNull
  public final TypeWriter textView1;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashSchoolLogo, @NonNull TypeWriter textView1) {
    this.rootView = rootView;
    this.splashSchoolLogo = splashSchoolLogo;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; if attachment is requested, addView runs
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id on that view, so a missing logo is reported before
    // textView1 is checked.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.splashSchoolLogo;
      ImageView splashSchoolLogo = rootView.findViewById(id);
      if (splashSchoolLogo == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.textView1;
      TypeWriter textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, splashSchoolLogo, textView1);
    }
    // The ID left in id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
