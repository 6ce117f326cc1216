/*
 * Inflates or binds the network_error_toast layout, whose root is a RelativeLayout, and exposes
 * one TextView and one ImageView. bind resolves both by ID before constructing, so a binding never
 * holds a null field.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class NetworkErrorToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView networkError;

  @NonNull
  public final ImageView networkErrorImageView;

  private NetworkErrorToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView networkError, @NonNull ImageView networkErrorImageView) {
    this.rootView = rootView;
    this.networkError = networkError;
    this.networkErrorImageView = networkErrorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below so bind always receives the RelativeLayout
    // root, not the parent.
    View root = inflater.inflate(R.layout.network_error_toast, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Both IDs come from this package's R class; if network_error is missing, the image view is
    // never looked up and the message names network_error.
    missingId: {
      id = R.id.network_error;
      TextView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.network_error_image_view;
      ImageView networkErrorImageView = rootView.findViewById(id);
      if (networkErrorImageView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type throws
      // ClassCastException.
      return new NetworkErrorToastBinding((RelativeLayout) rootView, networkError,
          networkErrorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
