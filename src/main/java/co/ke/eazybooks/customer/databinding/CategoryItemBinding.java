/*
 * Wraps the category_item layout, whose root is a CardView, and finds its two child views once so
 * callers can read fields instead of searching the tree again. Both inflate overloads end in bind,
 * which checks each required view and throws if one is absent. bind can also be called on a view
 * tree that was inflated elsewhere.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent.
    // addView then runs only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The container id comes from the app's R, but tvName comes from co.ke.longhorn.mbidhaa.R.
      // Each recorded id must use the same R class as its lookup, or the error would name the
      // wrong view.
      id = co.ke.longhorn.mbidhaa.R.id.tvName;
      TextView tvName = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new CategoryItemBinding((CardView) rootView, container, tvName);
    }
    // Only a break reaches this line, so id holds the first view that was not found. For example,
    // if container exists but tvName does not, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
