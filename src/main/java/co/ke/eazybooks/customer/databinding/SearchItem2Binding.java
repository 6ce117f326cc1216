/*
 * Wraps the search_item_2 layout, whose ConstraintLayout root also serves as the container field,
 * plus an ImageView and a name TextView found by id. The inflate overloads build the tree and hand
 * it to bind. bind needs only the two child lookups, because the container is the root itself.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class SearchItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through container affect the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  private SearchItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root that bind casts;
    // with true, the parent would come back instead.
    View root = inflater.inflate(R.layout.search_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItem2Binding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    final ConstraintLayout container = (ConstraintLayout) rootView;
    final ImageView imageView;
    imageView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.imageView);
    if (imageView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvName;
    tvName = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName);
    if (tvName == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // Passing container twice gives rootView and container the same instance. A root that is not a
    // ConstraintLayout would already have thrown ClassCastException at the cast above.
    return new SearchItem2Binding(container, container, imageView, tvName);
  }
}
