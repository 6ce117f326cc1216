/*
 * Binds the add-to-cart screen's layout to typed fields for its app bar, add button and its
 * container, close controls, image, toolbar and name text. inflate creates the tree and passes the
 * root to bind, which looks up each view by id in a fixed order. bind either returns a binding
 * with every field set or throws a NullPointerException naming the first missing id, so callers
 * never see a partly filled binding.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddToCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final RelativeLayout cvClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseCollapsing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSchoolName;

  private ActivityAddToCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAddToCart,
      @NonNull ConstraintLayout btnContainer, @NonNull RelativeLayout cvClose,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseCollapsing, @NonNull Toolbar toolbar,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddToCart = btnAddToCart;
    this.btnContainer = btnContainer;
    this.cvClose = cvClose;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivCloseCollapsing = ivCloseCollapsing;
    this.toolbar = toolbar;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the layout root rather than
    // the parent, which is the view bind searches.
    View root = inflater.inflate(R.layout.activity_add_to_cart, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToCartBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names when several views are
      // absent.
      id = co.ke.longhorn.mbidhaa.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnAddToCart;
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnContainer;
      ConstraintLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.cvClose;
      RelativeLayout cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivCloseCollapsing;
      ImageView ivCloseCollapsing = rootView.findViewById(id);
      if (ivCloseCollapsing == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAddToCartBinding((CoordinatorLayout) rootView, appBarLayout, btnAddToCart,
          btnContainer, cvClose, imageView, ivClose, ivCloseCollapsing, toolbar, tvSchoolName);
    }
    // getResourceName turns the int id into the resource's full name, so the message is readable;
    // it is read from the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
