/*
 * Binds the content_cart layout, whose root is a NestedScrollView containing a ConstraintLayout,
 * two plain Views, a RecyclerView and two TextViews. Either inflate overload produces the tree and
 * passes it to bind. bind looks up the six children by id in declaration order and builds the
 * instance only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot is typed as NestedScrollView, matching the cast bind applies to the view it
 * receives.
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

public final class ContentCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not callable from outside; bind is the only caller and supplies views it has already
   * null-checked.
   */
  private ContentCartBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull View divider3, @NonNull View divider4,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.recyclerView = recyclerView;
    this.tvNoItem = tvNoItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // If container is found but divider3 is not, the break leaves id at divider3's value, and
      // divider4 and the later lookups are never tried.
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvNoItem;
      TextView tvNoItem = rootView.findViewById(id);
      if (tvNoItem == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a NestedScrollView,
      // even though every child was found.
      return new ContentCartBinding((NestedScrollView) rootView, container, divider3, divider4,
          recyclerView, tvNoItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
