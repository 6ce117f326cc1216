/*
 * Binds the content_add_to_cart layout, whose root is a NestedScrollView, and exposes 26 child
 * views. These include quantity controls, price layouts, label and value TextViews, and a
 * ShimmerFrameLayout from the Facebook shimmer library. inflate creates the tree and hands it to
 * bind. bind resolves each view in constructor order and throws on the first one that is missing,
 * naming it. A successful bind yields a binding whose fields are all non-null. The class only
 * holds references and sets no content, state or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentAddToCartBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so bind casts the view it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The dividerPrice and dividerPrice1 fields are plain Views, bound separately from the general
   * dividers.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerPrice1;

  @NonNull
  public final ImageView icTickApproved;

  @NonNull
  public final ImageView icTickEssential;

  /**
   * The ivAdd, ivRemove and tvQuantity fields are bound here, but this class keeps no quantity
   * count; whatever tvQuantity shows is written elsewhere.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  /**
   * priceLayout and priceLayoutContainer are both LinearLayouts and are looked up independently.
   * bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceLayoutContainer;

  @NonNull
  public final ConstraintLayout quantityContainer;

  /**
   * The shimmer view is stored as found; no shimmer animation is started or stopped in this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvApproved;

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

  /**
   * Each label TextView is a separate view from its value TextView, such as tvPublisherLabel and
   * tvPublisher. Setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvPublisherLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvSchools;

  @NonNull
  public final TextView tvSchoolsLabel;

  /**
   * Only bind calls this private constructor, and it does so after all 26 lookups return non-null.
   */
  private ContentAddToCartBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View dividerPrice, @NonNull View dividerPrice1,
      @NonNull ImageView icTickApproved, @NonNull ImageView icTickEssential,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout priceLayoutContainer, @NonNull ConstraintLayout quantityContainer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvApproved,
      @NonNull TextView tvDescription, @NonNull TextView tvEssential, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPublisher,
      @NonNull TextView tvPublisherLabel, @NonNull TextView tvQuantity,
      @NonNull TextView tvRecommended, @NonNull TextView tvRecommendedLabel,
      @NonNull TextView tvSchools, @NonNull TextView tvSchoolsLabel) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerPrice = dividerPrice;
    this.dividerPrice1 = dividerPrice1;
    this.icTickApproved = icTickApproved;
    this.icTickEssential = icTickEssential;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.priceLayout = priceLayout;
    this.priceLayoutContainer = priceLayoutContainer;
    this.quantityContainer = quantityContainer;
    this.shimmer = shimmer;
    this.tvApproved = tvApproved;
    this.tvDescription = tvDescription;
    this.tvEssential = tvEssential;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvPublisherLabel = tvPublisherLabel;
    this.tvQuantity = tvQuantity;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedLabel = tvRecommendedLabel;
    this.tvSchools = tvSchools;
    this.tvSchoolsLabel = tvSchoolsLabel;
  }

  /**
   * Returns the same NestedScrollView that bind received, so callers get the original root object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ContentAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives correct layout params for that parent.
    // Attaching happens only through addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.content_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddToCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block lands on the error path. The return inside runs only if no
    // lookup broke out.
    missingId: {
      // container uses the app's R, divider uses co.ke.longhorn.mbidhaa.R, and divider1 through
      // dividerPrice1 use the app's R again. Each recorded id must come from the same class as its
      // lookup.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerPrice;
      View dividerPrice = rootView.findViewById(R.id.dividerPrice);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dividerPrice1;
      View dividerPrice1 = rootView.findViewById(R.id.dividerPrice1);
      if (dividerPrice1 == null) {
        break missingId;
      }

      // The two tick icons, the add and remove icons, and both price layouts take their ids from
      // co.ke.longhorn.mbidhaa.R.
      id = co.ke.longhorn.mbidhaa.R.id.icTickApproved;
      ImageView icTickApproved = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.icTickApproved);
      if (icTickApproved == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icTickEssential;
      ImageView icTickEssential = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.icTickEssential);
      if (icTickEssential == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.ivRemove);
      if (ivRemove == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.priceLayout);
      if (priceLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.priceLayoutContainer;
      LinearLayout priceLayoutContainer = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.priceLayoutContainer);
      if (priceLayoutContainer == null) {
        break missingId;
      }

      // quantityContainer is the only lookup after dividerPrice1 that uses the app's R, placed
      // between runs that use co.ke.longhorn.mbidhaa.R.
      id = R.id.quantityContainer;
      ConstraintLayout quantityContainer = rootView.findViewById(R.id.quantityContainer);
      if (quantityContainer == null) {
        break missingId;
      }

      // findViewById is generic, and the ShimmerFrameLayout type is inferred from this assignment.
      // If the view with this id has another type, a ClassCastException is thrown here rather than
      // a null being returned.
      id = co.ke.longhorn.mbidhaa.R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      // Every remaining TextView lookup, from tvApproved to tvSchoolsLabel, uses
      // co.ke.longhorn.mbidhaa.R.
      id = co.ke.longhorn.mbidhaa.R.id.tvApproved;
      TextView tvApproved = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvApproved);
      if (tvApproved == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvEssential;
      TextView tvEssential = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvEssential);
      if (tvEssential == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvName;
      TextView tvName = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPublisher;
      TextView tvPublisher = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvPublisher);
      if (tvPublisher == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPublisherLabel;
      TextView tvPublisherLabel = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvPublisherLabel);
      if (tvPublisherLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvQuantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvRecommended;
      TextView tvRecommended = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvRecommended);
      if (tvRecommended == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvRecommendedLabel;
      TextView tvRecommendedLabel = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvRecommendedLabel);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchools;
      TextView tvSchools = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvSchools);
      if (tvSchools == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolsLabel;
      TextView tvSchoolsLabel = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvSchoolsLabel);
      if (tvSchoolsLabel == null) {
        break missingId;
      }

      // Runs of same-typed arguments, such as the five divider Views and the twelve TextViews,
      // compile in any order. Keep this list in constructor order or the wrong views get bound.
      // The cast requires a NestedScrollView root.
      return new ContentAddToCartBinding((NestedScrollView) rootView, container, divider, divider1,
          divider2, dividerPrice, dividerPrice1, icTickApproved, icTickEssential, ivAdd, ivRemove,
          priceLayout, priceLayoutContainer, quantityContainer, shimmer, tvApproved, tvDescription,
          tvEssential, tvName, tvPrice, tvPublisher, tvPublisherLabel, tvQuantity, tvRecommended,
          tvRecommendedLabel, tvSchools, tvSchoolsLabel);
    }
    // For example, if every view up to tvPrice is found but tvPublisher is not, id holds the
    // tvPublisher id. The message names it, and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
