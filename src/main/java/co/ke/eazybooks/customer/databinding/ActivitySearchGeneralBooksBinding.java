/*
 * Builds a typed holder for the views of the activity_search_general_books layout: the root, the
 * app bar, the search field and its container, back and clear icons, and a progress bar. inflate
 * creates the tree and delegates to bind. bind looks up each child by id in declaration order and
 * constructs the binding only if all were found. The first missing id ends the process with a
 * NullPointerException that carries its resource name.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySearchGeneralBooksBinding implements ViewBinding {
  /**
   * Private root, typed as CoordinatorLayout by the cast in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClear;

  /**
   * A MaterialProgressBar from the zhanghai library. A view with this id of another class fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final ConstraintLayout searchView;

  /**
   * Called only by bind once every lookup is non-null; it just stores the references.
   */
  private ActivitySearchGeneralBooksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgView,
      @NonNull ConstraintLayout clSearch, @NonNull TextInputEditText etSearch,
      @NonNull ImageView icBack, @NonNull ImageView icClear,
      @NonNull MaterialProgressBar progress, @NonNull ConstraintLayout searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.icBack = icBack;
    this.icClear = icClear;
    this.progress = progress;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGeneralBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGeneralBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is set, addView below does the
    // attach, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_general_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGeneralBooksBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the view that was missing.
    int id;
    // Any null lookup breaks out of this block, skips the return, and falls to the throw. Only the
    // first absent view is reported.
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

      id = co.ke.longhorn.mbidhaa.R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icBack;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icClear;
      ImageView icClear = rootView.findViewById(id);
      if (icClear == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      MaterialProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.searchView;
      ConstraintLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached after all eight child lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivitySearchGeneralBooksBinding((CoordinatorLayout) rootView, appBarLayout,
          bgView, clSearch, etSearch, icBack, icClear, progress, searchView);
    }
    // getResourceName yields the package-qualified name of the id, for example the qualified
    // id/icClear when icClear is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
