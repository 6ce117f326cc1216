/*
 * Turns the activity_schools layout into an object with one typed, final field for each required
 * child view, so callers need no repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id in a fixed order and hands all of them, with
 * the root, to the private constructor. A binding therefore exists only when every view was found;
 * otherwise bind throws a NullPointerException naming the first missing id. getRoot returns the
 * CoordinatorLayout that the caller installs as the screen's content or adds to a container.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySchoolsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, typed as
   * CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup, unlike the
   * typed fields below.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * The assignment in bind checks this type, so a view with this id that is not a
   * TextInputEditText fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icWifi;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout networkErrorContainer;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Reachable only from bind, which has already checked that every argument is non-null. The
   * constructor only stores the references and does no lookups itself.
   */
  private ActivitySchoolsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgView,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnRetry,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout emptyContainer,
      @NonNull TextInputEditText etSearch, @NonNull ImageView icLocation, @NonNull ImageView icWifi,
      @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout networkErrorContainer, @NonNull ConstraintLayout searchView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.btnEmail = btnEmail;
    this.btnRetry = btnRetry;
    this.clFilter = clFilter;
    this.clSearch = clSearch;
    this.constraintLayout = constraintLayout;
    this.emptyContainer = emptyContainer;
    this.etSearch = etSearch;
    this.icLocation = icLocation;
    this.icWifi = icWifi;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.networkErrorContainer = networkErrorContainer;
    this.searchView = searchView;
    this.shimmer = shimmer;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call: the root passed to bind, not a copy or a new
    // inflation.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container, as
    // setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // lets the inflater create layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.activity_schools, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after any attach, so the lookups work on the same tree that now sits in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated elsewhere, as long as its root is a
   * CoordinatorLayout and it contains every id below.
   */
  @NonNull
  public static ActivitySchoolsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it and skips the return. A
    // successful lookup falls through to the next one.
    missingId: {
      // Lookups run in field order and stop at the first null, so only that id is reported even if
      // later views are also absent.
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

      id = co.ke.longhorn.mbidhaa.R.id.btnEmail;
      MaterialButton btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.emptyContainer;
      ConstraintLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = rootView.findViewById(id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.icWifi;
      ImageView icWifi = rootView.findViewById(id);
      if (icWifi == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.networkErrorContainer;
      ConstraintLayout networkErrorContainer = rootView.findViewById(id);
      if (networkErrorContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.searchView;
      ConstraintLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all 21 child lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ActivitySchoolsBinding((CoordinatorLayout) rootView, appBarLayout, bgView,
          btnEmail, btnRetry, clFilter, clSearch, constraintLayout, emptyContainer, etSearch,
          icLocation, icWifi, imageView, ivBack, networkErrorContainer, searchView, shimmer,
          swipeRefresh, textView, textView1, textView2, textView3);
    }
    // Turns the numeric id left by the failed lookup into its full "package:type/entry" name. For
    // example, if btnRetry is absent, the message ends in the qualified name of id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding here with an exception, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
