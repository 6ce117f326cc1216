/*
 * Binds the location search content layout, a ConstraintLayout root with one RecyclerView, to a
 * typed field. Inflate creates the tree and passes its root to bind. Bind finds the list by id and
 * throws naming it if absent, so recyclerView is never null on a returned binding.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class ContentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ContentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is detached and has no parent layout params;
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects. A
    // true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.content_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContentSearchLocationBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Only reached when the list lookup returns null. Id still holds the recyclerView id, which
    // getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
