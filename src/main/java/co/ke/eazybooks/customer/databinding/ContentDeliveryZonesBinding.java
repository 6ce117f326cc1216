/*
 * Binds the content_delivery_zones layout, a ConstraintLayout root with twenty-one required
 * children: six ConstraintLayouts, six TextViews, three ImageViews, a plain View, a
 * MaterialButton, a TextInputEditText, a RecyclerView, a ShimmerFrameLayout and a MaterialSpinner.
 * Either inflate overload produces the tree and hands it to bind. bind resolves the children by id
 * in the same order as the constructor parameters. The first id with no matching view ends the
 * search and raises a NullPointerException naming it, so callers receive either a fully populated
 * binding or none.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ContentDeliveryZonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icWifi;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout networkErrorContainer;

  /**
   * Typed as a ConstraintLayout, so any other view class under this id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Comes from the materialspinner library rather than the platform, so the layout must declare
   * that class for the cast in bind to pass.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ConstraintLayout zoneContainer;

  /**
   * Takes the root first, then the children in the order bind finds them; bind is the only caller,
   * so every argument has already passed a null check.
   */
  private ContentDeliveryZonesBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull MaterialButton btnRetry, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextInputEditText etSearch,
      @NonNull ImageView icLocation, @NonNull ImageView icWifi, @NonNull ImageView imageView,
      @NonNull ConstraintLayout networkErrorContainer, @NonNull ConstraintLayout progress,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialSpinner spinner,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvEmpty, @NonNull TextView tvLabel,
      @NonNull ConstraintLayout zoneContainer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnRetry = btnRetry;
    this.clSearch = clSearch;
    this.emptyContainer = emptyContainer;
    this.etSearch = etSearch;
    this.icLocation = icLocation;
    this.icWifi = icWifi;
    this.imageView = imageView;
    this.networkErrorContainer = networkErrorContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.shimmer = shimmer;
    this.spinner = spinner;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
    this.zoneContainer = zoneContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliveryZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliveryZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with true the inflater would
    // return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.content_delivery_zones, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDeliveryZonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // With twenty-one lookups, a layout lacking only textView2 still passes the first sixteen; the
    // seventeenth sets id to textView2's value and breaks, so textView3 onward are never searched
    // and the message names textView2.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // Each assignment casts the generic findViewById result to the declared type, so a view of a
      // different class under this id throws ClassCastException rather than taking the null path.
      id = co.ke.longhorn.mbidhaa.R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.networkErrorContainer;
      ConstraintLayout networkErrorContainer = rootView.findViewById(id);
      if (networkErrorContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ConstraintLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // findViewById checks the root and all of its descendants, so children nested at any depth
      // are found as long as their ids are in the tree.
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

      id = co.ke.longhorn.mbidhaa.R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.zoneContainer;
      ConstraintLayout zoneContainer = rootView.findViewById(id);
      if (zoneContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass; the root cast still throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ContentDeliveryZonesBinding((ConstraintLayout) rootView, bgView, btnRetry,
          clSearch, emptyContainer, etSearch, icLocation, icWifi, imageView, networkErrorContainer,
          progress, recyclerView, searchView, shimmer, spinner, textView, textView1, textView2,
          textView3, tvEmpty, tvLabel, zoneContainer);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break, which
    // belongs to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
