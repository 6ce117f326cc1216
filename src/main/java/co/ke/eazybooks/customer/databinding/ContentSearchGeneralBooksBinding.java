/*
 * Binds the general-books search content layout to typed fields: a NestedScrollView root holding a
 * button, a ConstraintLayout container, a divider and a RecyclerView. The inflate overloads build
 * the tree and pass its root to bind, which resolves the four children in order and throws on the
 * first absent one. Only a complete set reaches the private constructor, and getRoot hands back
 * the scroll view.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.button.MaterialButton;

public final class ContentSearchGeneralBooksBinding implements ViewBinding {
  /**
   * Held privately with getRoot as the only way out. GetRoot returns the NestedScrollView type, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  private ContentSearchGeneralBooksBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btn, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchGeneralBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params, so the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchGeneralBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only when requested. A true flag with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.content_search_general_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchGeneralBooksBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Btn is checked first, so a layout missing several views reports btn before the others.
      id = co.ke.longhorn.mbidhaa.R.id.btn;
      MaterialButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; otherwise this cast throws ClassCastException
      // even though all four children were found.
      return new ContentSearchGeneralBooksBinding((NestedScrollView) rootView, btn, container,
          divider, recyclerView);
    }
    // Id holds whichever of the four ids failed last, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
