/*
 * Wraps the view tree of the content_books layout, keeping typed references to its root
 * ConstraintLayout and eight child views so callers reach them without repeated lookups. Either
 * inflate overload creates the tree and hands it to bind. bind finds each child by id in a fixed
 * order and builds an instance only when all of them are present. A missing child stops the search
 * and raises a NullPointerException naming that id, so a partly bound object is never returned.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout loadMoreProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ContentBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotal, @NonNull ConstraintLayout loadMoreProgress,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvEmpty, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.clTotal = clTotal;
    this.loadMoreProgress = loadMoreProgress;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // instead of the layout root, and bind needs that root; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.content_books, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBooksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // For example, if clTotal and loadMoreProgress are found but nestedScrollView is not, id still
    // holds the nestedScrollView id at the break, the later lookups are skipped and the message
    // names that view.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.clTotal;
      ConstraintLayout clTotal = rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.loadMoreProgress;
      ConstraintLayout loadMoreProgress = rootView.findViewById(id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ContentBooksBinding((ConstraintLayout) rootView, clTotal, loadMoreProgress,
          nestedScrollView, recyclerView, shimmer, tvEmpty, tvTotal, tvTotalLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
