/*
 * Binds the activity_single_order layout's root, app bar, back icon and toolbar into typed fields.
 * inflate builds the tree and hands its root to bind. bind looks up the three children by id in
 * order and constructs the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySingleOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The androidx.appcompat Toolbar, not the framework widget. A view with this id of a different
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivitySingleOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. addView below attaches it only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_single_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after the block, reporting only the first absent view even
    // if more are missing.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeed. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivitySingleOrderBinding((CoordinatorLayout) rootView, appBarLayout, ivBack,
          toolbar);
    }
    // id still holds the failed lookup, so a missing toolbar yields a message ending in the
    // qualified name of id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
