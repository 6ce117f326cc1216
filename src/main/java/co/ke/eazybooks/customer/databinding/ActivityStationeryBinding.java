/*
 * Holds typed references to the views of the activity_stationery layout, so callers reach each
 * child through a final field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every required child by id and then either constructs
 * the holder or throws an exception naming the first id it could not find. A successful instance
 * therefore never has a null field, and its references stay fixed for its whole life.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStationeryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView.
   */
  private ActivityStationeryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgView, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView etSearch,
      @NonNull ImageView icFilter, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull ConstraintLayout searchView,
      @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.clCart = clCart;
    this.clFilter = clFilter;
    this.clSearch = clSearch;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.icFilter = icFilter;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.searchView = searchView;
    this.tvCartCount = tvCartCount;
  }

  /**
   * Returns exactly the view bind was given, typed as CoordinatorLayout to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityStationeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so that the root receives layout params suited to that
   * container. attachToRoot stays false so that the inflater returns the layout's own root rather
   * than parent, and attaching is then done by hand. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStationeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stationery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen children in field order inside a labelled block. The first null lookup
   * breaks out with id still holding that child's id, and the children after it are never
   * searched. Only when all are found is rootView cast, which throws ClassCastException for a root
   * of any other type.
   */
  @NonNull
  public static ActivityStationeryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clCart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clFilter;
      ConstraintLayout clFilter = rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icFilter;
      ImageView icFilter = rootView.findViewById(id);
      if (icFilter == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.searchView;
      ConstraintLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      return new ActivityStationeryBinding((CoordinatorLayout) rootView, appBarLayout, bgView,
          clCart, clFilter, clSearch, constraintLayout, etSearch, icFilter, imageView, ivBack,
          ivCart, searchView, tvCartCount);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns the
    // integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; removing or renaming any of these ids
    // in the layout shows up here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
