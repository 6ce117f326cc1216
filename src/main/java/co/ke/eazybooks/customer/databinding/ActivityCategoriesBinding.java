/*
 * Binds the categories screen's layout to typed fields for the app bar, cart container and icon,
 * back image, toolbar, cart count and title texts. inflate creates the tree and passes its root to
 * bind, which looks up each view by id in a fixed order. bind either returns a binding with all
 * seven views plus the root, or throws a NullPointerException naming the first id that had no
 * view.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clCart,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull Toolbar toolbar,
      @NonNull TextView tvCartCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clCart = clCart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind searches; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      id = co.ke.longhorn.mbidhaa.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clCart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityCategoriesBinding((CoordinatorLayout) rootView, appBarLayout, clCart,
          ivBack, ivCart, toolbar, tvCartCount, tvTitle);
    }
    // For example, if appBarLayout, clCart and ivBack are found but ivCart is missing, id still
    // holds ivCart's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
