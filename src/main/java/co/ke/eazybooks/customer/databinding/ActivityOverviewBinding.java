/*
 * Wraps the activity_overview layout, rooted in a CoordinatorLayout, and holds typed references to
 * seventeen child views. These cover an app bar, a bottom bar with navigation and a floating
 * button, cart, search and toolbar containers, and several labels and images. The inflate
 * overloads build the tree and hand its root to bind. bind resolves every child by ID in a fixed
 * order and returns the binding only when all are found. Otherwise it throws with the resource
 * name of the first ID whose lookup returned null.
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
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so the view with this ID can be of any type.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Also plain View, so no cast can fail for this ID.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Typed as TextView, so any TextView subclass bound to this ID also satisfies the assignment in
   * bind.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as View despite its name, so bind accepts whatever view type carries this ID.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ConstraintLayout searchView;

  /**
   * Stored like the other references; this class only holds the label and never sets its text.
   */
  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the argument list at the end of bind exactly. Many parameters
   * share a type, such as the four ConstraintLayouts and three TextViews, so a swap would still
   * compile but would wire the wrong views to the fields.
   */
  private ActivityOverviewBinding(@NonNull CoordinatorLayout rootView, @NonNull View accountView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgView, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clToolbar,
      @NonNull TextView etSearch, @NonNull FloatingActionButton fab, @NonNull ImageView imageView,
      @NonNull View ivBg, @NonNull ImageView ivCart, @NonNull ConstraintLayout searchView,
      @NonNull TextView tvCartCount, @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNav = bottomNav;
    this.clCart = clCart;
    this.clSearch = clSearch;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.fab = fab;
    this.imageView = imageView;
    this.ivBg = ivBg;
    this.ivCart = ivCart;
    this.searchView = searchView;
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
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is attached in a separate
    // step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one exit: each sets id and then breaks on null. For example, if
    // everything up to fab resolves but imageView does not, id holds imageView's ID and the
    // exception names it. Views later in the order are not checked once one is missing.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.accountView;
      // A lookup returns null when no view with this ID exists under rootView, including rootView
      // itself.
      View accountView = rootView.findViewById(id);
      if (accountView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.appBarLayout;
      // For typed fields such as this one, a view with the right ID but the wrong class throws
      // ClassCastException on assignment instead of reaching the break.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.bottomNav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clCart;
      ConstraintLayout clCart = rootView.findViewById(id);
      if (clCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.fab;
      // A FloatingActionButton is required here. A view of another class with this ID fails on
      // assignment rather than producing the missing-view error.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      View ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.searchView;
      // searchView is a separate ConstraintLayout from clSearch, and both IDs must be present for
      // binding to succeed.
      ConstraintLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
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

      // Every reference is non-null at this point, which satisfies the @NonNull fields. The root
      // must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityOverviewBinding((CoordinatorLayout) rootView, accountView, appBarLayout,
          bgView, bottomAppBar, bottomNav, clCart, clSearch, clToolbar, etSearch, fab, imageView,
          ivBg, ivCart, searchView, tvCartCount, tvLocation, tvTime);
    }
    // Reached only through a break. id names the single missing view, and the whole bind fails
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
