/*
 * Inflates or binds the network_error_dialog layout, exposing a nested ConstraintLayout, a divider
 * view and two TextViews next to the root ConstraintLayout. bind looks the four children up by ID
 * and constructs the binding only after all succeed, so no field is ever null.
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

public final class NetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRetry;

  private NetworkErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView textView, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.textView = textView;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds LayoutParams only; attaching is done below so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.network_error_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // constraintLayout is a child found by ID and is a different view from rootView; the lookup
      // may return rootView itself only if the root carries this same ID.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // If divider resolves but textView does not, id holds textView's ID and the exception
      // message names it.
      id = co.ke.longhorn.mbidhaa.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout.
      return new NetworkErrorDialogBinding((ConstraintLayout) rootView, constraintLayout, divider,
          textView, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
