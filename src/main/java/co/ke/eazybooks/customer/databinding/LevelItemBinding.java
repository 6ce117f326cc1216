/*
 * Builds a holder for the level_item layout: inflate creates the view tree and bind looks up nine
 * child views by ID, storing them with the root ConstraintLayout in final fields. Callers then
 * read the fields instead of searching the tree again. Lookups run in field order, and the first
 * one returning null ends construction with a NullPointerException instead of a binding.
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

public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View activeView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvPublisherLabel;

  private LevelItemBinding(@NonNull ConstraintLayout rootView, @NonNull View activeView,
      @NonNull CardView cvImage, @NonNull ImageView imageView, @NonNull TextView tvCount,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPublisher, @NonNull TextView tvPublisherLabel) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.cvImage = cvImage;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvPublisherLabel = tvPublisherLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, in which case the inflater has no parent to build
    // the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so the view returned, and later given to bind,
    // is always the item root rather than the parent.
    View root = inflater.inflate(R.layout.level_item, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups search rootView and all its descendants, returning null when no view has the ID. IDs
    // come from two R classes: activeView, cvImage and tvCount from this package's, the rest from
    // another package's.
    missingId: {
      id = R.id.activeView;
      View activeView = rootView.findViewById(id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // If tvCount is absent, activeView, cvImage and imageView have already been found but are
      // dropped, and the exception names tvCount.
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPublisher;
      TextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPublisherLabel;
      TextView tvPublisherLabel = rootView.findViewById(id);
      if (tvPublisherLabel == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new LevelItemBinding((ConstraintLayout) rootView, activeView, cvImage, imageView,
          tvCount, tvDescription, tvName, tvPrice, tvPublisher, tvPublisherLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
