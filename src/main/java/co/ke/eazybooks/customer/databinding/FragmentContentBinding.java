/*
 * Binds the content fragment layout, whose root is a CardView holding an image view and a circular
 * progress indicator. bind uses the root itself as the container field, so only the image and
 * progress views are looked up, and a missing one throws naming its id. inflate builds the layout
 * detached and optionally attaches it before binding.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressView progress;

  /**
   * container and rootView receive the same object from bind, so callers may use either one.
   */
  private FragmentContentBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView imageView, @NonNull CircularProgressView progress) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the CardView root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card doubles as the container view.
      CardView container = (CardView) rootView;

      // The container cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when both children exist. id is first assigned here, so the block
      // can only exit holding one of the two ids below.
      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      CircularProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentContentBinding((CardView) rootView, container, imageView, progress);
    }
    // Names the missing image or progress view by its full resource name in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
