/*
 * Wraps one book_item view tree, a CardView root with eighteen child views: text views, image
 * views, nested layouts and a plain View, each held in a final field. A caller either inflates the
 * layout through inflate, which ends in bind, or calls bind on a view it already inflated. bind
 * checks all eighteen ids in field order and throws on the first one absent, so a successful
 * instance never holds a null field. The holder itself has no mutable state; callers change text,
 * images and visibility through the views it exposes.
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

public final class BookItemBinding implements ViewBinding {
  /**
   * The CardView root; bind casts its argument to CardView, so book_item's outermost element must
   * be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View activeView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A second CardView nested under the root. It is a separate field from rootView unless the root
   * itself carries this id, because findViewById also tests the view it is called on.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView icTickApproved;

  @NonNull
  public final ImageView icTickEssential;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEssential;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvPublisherLabel;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvSchools;

  @NonNull
  public final TextView tvSchoolsLabel;

  /**
   * Private, so every instance is built by bind after all nineteen references, root included, have
   * been found.
   */
  private BookItemBinding(@NonNull CardView rootView, @NonNull View activeView,
      @NonNull ConstraintLayout container, @NonNull CardView cvImage,
      @NonNull ImageView icTickApproved, @NonNull ImageView icTickEssential,
      @NonNull ImageView imageView, @NonNull TextView tvApproved, @NonNull TextView tvCount,
      @NonNull TextView tvDescription, @NonNull TextView tvEssential, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPublisher, @NonNull TextView tvPublisherLabel,
      @NonNull TextView tvRecommended, @NonNull TextView tvRecommendedLabel,
      @NonNull TextView tvSchools, @NonNull TextView tvSchoolsLabel) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.container = container;
    this.cvImage = cvImage;
    this.icTickApproved = icTickApproved;
    this.icTickEssential = icTickEssential;
    this.imageView = imageView;
    this.tvApproved = tvApproved;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvEssential = tvEssential;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvPublisherLabel = tvPublisherLabel;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedLabel = tvRecommendedLabel;
    this.tvSchools = tvSchools;
    this.tvSchoolsLabel = tvSchoolsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. Passing parent while
   * inflating with attachToRoot false gives the root matching layout params yet returns the
   * CardView itself rather than parent.
   */
  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in the order the fields are declared. findViewById searches rootView and
   * all of its descendants, and a labelled break leaves id set to the first lookup that returned
   * null.
   */
  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Typed as plain View, so a widget of any type may carry this id. The other lookups assign
      // to narrower types, so a widget of the wrong type under those ids fails with
      // ClassCastException at the assignment.
      id = R.id.activeView;
      View activeView = rootView.findViewById(id);
      if (activeView == null) {
        break missingId;
      }

      // The container id must resolve to a view inside book_item, or bind throws.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icTickApproved;
      ImageView icTickApproved = rootView.findViewById(id);
      if (icTickApproved == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icTickEssential;
      ImageView icTickEssential = rootView.findViewById(id);
      if (icTickEssential == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvApproved;
      TextView tvApproved = rootView.findViewById(id);
      if (tvApproved == null) {
        break missingId;
      }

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

      id = co.ke.longhorn.mbidhaa.R.id.tvEssential;
      TextView tvEssential = rootView.findViewById(id);
      if (tvEssential == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.tvRecommended;
      TextView tvRecommended = rootView.findViewById(id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvRecommendedLabel;
      TextView tvRecommendedLabel = rootView.findViewById(id);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchools;
      TextView tvSchools = rootView.findViewById(id);
      if (tvSchools == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolsLabel;
      TextView tvSchoolsLabel = rootView.findViewById(id);
      if (tvSchoolsLabel == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new BookItemBinding((CardView) rootView, activeView, container, cvImage,
          icTickApproved, icTickEssential, imageView, tvApproved, tvCount, tvDescription,
          tvEssential, tvName, tvPrice, tvPublisher, tvPublisherLabel, tvRecommended,
          tvRecommendedLabel, tvSchools, tvSchoolsLabel);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
