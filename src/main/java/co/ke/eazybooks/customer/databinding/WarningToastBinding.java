/*
 * Binds the warning_toast layout, a RelativeLayout holding one message text view, to a typed
 * field. inflate creates the tree and hands it to bind, which requires the message id to be
 * present.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class WarningToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  private WarningToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the view standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView attaches it to parent only
    // when requested.
    View root = inflater.inflate(R.layout.warning_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningToastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, any failure here always names the message view.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WarningToastBinding((RelativeLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
