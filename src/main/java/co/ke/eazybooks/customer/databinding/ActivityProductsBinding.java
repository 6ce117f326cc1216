/*
 * Binds the products screen layout to typed fields covering its app bar, toolbar, tabs, cart
 * controls and several text views. Both inflate overloads create the layout and pass its root to
 * bind. bind finds all thirteen required views in a fixed order and either hands them to the
 * private constructor or throws naming the first one absent. The binding keeps only final
 * references and never searches the tree again, so views swapped in later are not reflected.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProductsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the cast in bind, so the layout's root element
   * must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCart;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvTray;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvSchool;

  private ActivityProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnCart,
      @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvTray, @NonNull ImageView icShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvCartCount,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCart = btnCart;
    this.clCart = clCart;
    this.constraintLayout = constraintLayout;
    this.cvTray = cvTray;
    this.icShare = icShare;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvCartCount = tvCartCount;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater size layout params for parent while
    // returning the layout root itself. Attaching here would return parent, and bind would look up
    // children under the wrong view.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block carries the failing
    // id to the throw. Example: if tabLayout is absent, appBar through ivCart are found, id holds
    // the tabLayout id, and the message names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnCart;
      // findViewById infers its type from the assignment, so a view with this id but a different
      // class throws ClassCastException here rather than returning null.
      MaterialButton btnCart = rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clCart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvTray;
      CardView cvTray = rootView.findViewById(id);
      if (cvTray == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icShare;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null. Argument order must match the
      // constructor's parameter list, which assigns each argument to its same-named field.
      return new ActivityProductsBinding((CoordinatorLayout) rootView, appBar, btnCart, clCart,
          constraintLayout, cvTray, icShare, ivBack, ivCart, tabLayout, toolbar, toolbarContainer,
          tvCartCount, tvSchool);
    }
    // The failing id becomes its full resource name in the NullPointerException message, for
    // example one ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
