/*
 * Gives typed access to the three required children of the activity_search_location layout: a
 * search text field and back and clear icons. inflate builds the tree and calls bind. bind finds
 * each child by id, in that order, before constructing the binding. If any is absent, it throws a
 * NullPointerException naming the first missing id instead of returning a binding.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Only bind calls this, after checking all three views are non-null.
   */
  private ActivitySearchLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens manually below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after the block. id then still holds the id that failed.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivitySearchLocationBinding((CoordinatorLayout) rootView, etSearch, ivBack,
          ivClear);
    }
    // For example, if ivClear is missing, the message names the qualified resource id/ivClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
