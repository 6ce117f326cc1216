/*
 * Holds typed references to the ConstraintLayout root of the on_boarding_slider_item layout and
 * its four required children: an image, a line view and two text views. The inflate overloads
 * build the tree and pass it to bind. bind checks each child in turn and constructs the holder
 * only when all four are found, so every public field is non-null once an instance exists.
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

public final class OnBoardingSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvTitle;

  private OnBoardingSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View line, @NonNull TextView tvDsc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.line = line;
    this.tvDsc = tvDsc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot build parent-specific LayoutParams from
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_boarding_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingSliderItemBinding bind(@NonNull View rootView) {
    final ImageView imageView;
    // Lookups run in field order: imageView, line, tvDsc, tvTitle. The first one missing throws
    // and the rest are not tried, so the message names only that one id.
    imageView = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.imageView);
    if (imageView == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final View line;
    line = rootView.findViewById(R.id.line);
    if (line == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.line);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvDsc;
    tvDsc = rootView.findViewById(R.id.tvDsc);
    if (tvDsc == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvDsc);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvTitle;
    tvTitle = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvTitle);
    if (tvTitle == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // The cast assumes the layout root is a ConstraintLayout. Calling bind on any other root type
    // throws ClassCastException after all four lookups succeed.
    return new OnBoardingSliderItemBinding((ConstraintLayout) rootView, imageView, line, tvDsc,
        tvTitle);
  }
}
