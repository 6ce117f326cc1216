/*
 * Binds the home layout's toolbar, cart, location and time views to typed fields. The inflate
 * overloads build the layout and hand the root to bind. bind resolves nine children in a fixed
 * order and builds the instance only when all are present. accountView and ivBg are typed as plain
 * View, so any widget with those IDs satisfies the lookup. The root must be a CoordinatorLayout.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Plain View as well; nothing here guarantees it is an ImageView despite its name.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View accountView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clToolbar, @NonNull View ivBg, @NonNull ImageView ivCart,
      @NonNull TextView tvCartCount, @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.appBarLayout = appBarLayout;
    this.clCart = clCart;
    this.clToolbar = clToolbar;
    this.ivBg = ivBg;
    this.ivCart = ivCart;
    this.tvCartCount = tvCartCount;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attachment, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out with id naming that view. Example:
    // if accountView, appBarLayout and clCart exist but clToolbar does not, the message names
    // clToolbar and ivBg through tvTime are never searched.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.accountView;
      View accountView = rootView.findViewById(id);
      if (accountView == null) {
        break missingId;
      }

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

      id = co.ke.longhorn.mbidhaa.R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // Any view type with this ID passes the check, because the declared type is View.
      View ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only a complete set of nine views gets here; the cast then needs a CoordinatorLayout root
      // or throws ClassCastException.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, accountView, appBarLayout,
          clCart, clToolbar, ivBg, ivCart, tvCartCount, tvLocation, tvTime);
    }
    // Resolves the ID left by the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
