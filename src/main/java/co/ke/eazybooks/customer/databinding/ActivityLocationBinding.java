/*
 * Wraps the activity_location layout and holds typed references to its button, progress container,
 * spinner and text view. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and builds the object only once all four are found. If
 * any is absent, it throws and names that ID. Callers use getRoot as the screen content and reach
 * the children through the final fields.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView textView;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout progress, @NonNull MaterialSpinner spinner,
      @NonNull TextView textView) {
    // Each reference is stored once and never reassigned, so it stays valid for as long as this
    // binding is held.
    this.rootView = rootView;
    this.btn = btn;
    this.progress = progress;
    this.spinner = spinner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is left to the
    // next step. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break names the right view. For example, if btn is
    // found but progress is not, id still holds progress's ID when control reaches the throw.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ConstraintLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLocationBinding((ConstraintLayout) rootView, btn, progress, spinner,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
