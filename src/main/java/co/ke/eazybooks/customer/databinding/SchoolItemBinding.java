/*
 * Binds the school_item layout, whose root is a CardView, to an inner ConstraintLayout container,
 * an ImageView and a name TextView. The inflate overloads build the tree and feed it to bind. bind
 * resolves the three children in order and throws on the first one missing, so the holder only
 * exists with all references set.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class SchoolItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as CardView so callers get
   * card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  private SchoolItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the CardView root itself rather than the
    // parent, which is what the cast in bind expects.
    View root = inflater.inflate(R.layout.school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemBinding bind(@NonNull View rootView) {
    final ConstraintLayout container;
    container = rootView.findViewById(R.id.container);
    if (container == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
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
    // A root that is not a CardView throws ClassCastException here, after the three children have
    // already been found.
    return new SchoolItemBinding((CardView) rootView, container, imageView, tvName);
  }
}
