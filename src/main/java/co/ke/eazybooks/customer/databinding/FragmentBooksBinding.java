/*
 * Binds the books fragment layout: a ConstraintLayout root with search, filter and total sections,
 * a search input, a recycler list, a shimmer placeholder, and empty and total texts. All twelve
 * children become final fields, resolved once by bind, so code using the binding reaches each view
 * directly without further lookups. inflate builds the layout detached, attaches it to the parent
 * if asked, and passes the root to bind. bind either returns a complete binding or throws naming
 * the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Takes the root and the twelve children in the order bind looks them up. It is private, so only
   * bind creates instances.
   */
  private FragmentBooksBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTotal, @NonNull TextInputEditText etSearch,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvEmpty, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clFilter = clFilter;
    this.clSearch = clSearch;
    this.clTotal = clTotal;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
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
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone root with no parent and no attachment, so the root receives no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the inflated root, not the parent. bind relies
    // on getting that root.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before calling findViewById. A null result breaks out with id
    // pointing at that view, so when several views are missing, only the first in this order is
    // reported.
    missingId: {
      // bgView and tvTotalLabel come from the imported R. The ten ids checked between them come
      // from the second package's R class.
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.clTotal;
      ConstraintLayout clTotal = rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Reached only after all twelve lookups return non-null. A root that is not a
      // ConstraintLayout fails the cast here with ClassCastException.
      return new FragmentBooksBinding((ConstraintLayout) rootView, bgView, clFilter, clSearch,
          clTotal, etSearch, imageView, recyclerView, searchView, shimmer, tvEmpty, tvTotal,
          tvTotalLabel);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
