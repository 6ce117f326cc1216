/*
 * Binds the stationary_item layout, a CardView root holding ten named children, to typed fields so
 * callers reach each view without searching the tree. inflate creates the views and routes them
 * through bind. bind can also wrap a tree built elsewhere, as long as that tree has every required
 * id. All fields are final, so one instance stays tied to one view tree for its whole life.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class StationaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View activeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvPublisherLabel;

  private StationaryItemBinding(@NonNull CardView rootView, @NonNull View activeView,
      @NonNull ConstraintLayout container, @NonNull CardView cvImage, @NonNull ImageView imageView,
      @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPublisher,
      @NonNull TextView tvPublisherLabel) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.container = container;
    this.cvImage = cvImage;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvPublisherLabel = tvPublisherLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StationaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. With attachToParent
    // true, addView then appends it as the last child of parent.
    View root = inflater.inflate(R.layout.stationary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationaryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ten lookups run in field order, and the first null exits the block. For instance, if cvImage
    // and tvPublisher are both absent, activeView and container pass, id is left at R.id.cvImage,
    // and only that name reaches the error.
    missingId: {
      id = R.id.activeView;
      View activeView = rootView.findViewById(R.id.activeView);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvImage;
      // findViewById searches the root and its descendants, so this finds the inner card by its id
      // at any depth.
      CardView cvImage = rootView.findViewById(R.id.cvImage);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = rootView.findViewById(R.id.tvPublisher);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvPublisherLabel;
      TextView tvPublisherLabel = rootView.findViewById(R.id.tvPublisherLabel);
      if (tvPublisherLabel == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Two adjacent TextViews swapped
      // here would still compile but fill the wrong fields.
      return new StationaryItemBinding((CardView) rootView, activeView, container, cvImage,
          imageView, tvCount, tvDescription, tvName, tvPrice, tvPublisher, tvPublisherLabel);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
