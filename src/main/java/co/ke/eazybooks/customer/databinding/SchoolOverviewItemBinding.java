/*
 * Holds typed references into the school_overview_item layout: a CardView root and five required
 * children, namely a ConstraintLayout container, an inner CardView named cvImage, an ImageView, a
 * LinearLayout and a TextView. Inflation goes through inflate, which always hands the new tree to
 * bind; bind can also be called on an existing tree. It checks the children one at a time in
 * declaration order, stops with a NullPointerException at the first absent id, and otherwise
 * builds the immutable holder.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class SchoolOverviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Looked up by id below the root, separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  private SchoolOverviewItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvImage,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.cvImage = cvImage;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the layout root, not the parent, comes back and reaches bind; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.school_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolOverviewItemBinding bind(@NonNull View rootView) {
    final ConstraintLayout container;
    container = rootView.findViewById(R.id.container);
    if (container == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final CardView cvImage;
    // Example: if the layout had no view with id cvImage, container would be found first and then
    // this check would throw with the name of cvImage, leaving imageView and the rest unchecked.
    cvImage = rootView.findViewById(R.id.cvImage);
    if (cvImage == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.cvImage);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final ImageView imageView;
    imageView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.imageView);
    if (imageView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final LinearLayout linearLayout;
    linearLayout = rootView.findViewById(R.id.linearLayout);
    if (linearLayout == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.linearLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView textView;
    textView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.textView);
    if (textView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // The six arguments are in constructor order. The root cast is the last check and throws
    // ClassCastException for a root that is not a CardView.
    return new SchoolOverviewItemBinding((CardView) rootView, container, cvImage, imageView,
        linearLayout, textView);
  }
}
