/*
 * Wraps the level_items_container layout: a root ConstraintLayout holding two plain divider views,
 * a RecyclerView and a title TextView. inflate produces the tree and passes it to bind, which
 * resolves the four children by ID and constructs the binding only when all are present.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class LevelItemsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  private LevelItemsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull RecyclerView recyclerView, @NonNull View topDivider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams while
    // keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.level_items_container, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemsContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is bottomDivider, recyclerView, topDivider, tvTitle; with both dividers missing, the
    // message names only bottomDivider because the first failure ends the search.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new LevelItemsContainerBinding((ConstraintLayout) rootView, bottomDivider,
          recyclerView, topDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
