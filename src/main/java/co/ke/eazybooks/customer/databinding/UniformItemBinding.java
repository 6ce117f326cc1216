/*
 * Gives typed access to the twelve child views of the uniform_item layout, whose root is a
 * CardView. Both inflate overloads produce the tree and pass it to bind. bind resolves each child
 * by id in field order, and either constructs the instance or throws for the first missing id.
 * Fields are final and public, and the root is exposed only through getRoot.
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

public final class UniformItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up as a plain View, so any view class with this id satisfies bind.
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

  @NonNull
  public final TextView tvSchools;

  @NonNull
  public final TextView tvSchoolsLabel;

  /**
   * Private, and reached only from bind once every one of the twelve lookups returned non-null.
   */
  private UniformItemBinding(@NonNull CardView rootView, @NonNull View activeView,
      @NonNull ConstraintLayout container, @NonNull CardView cvImage, @NonNull ImageView imageView,
      @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPublisher,
      @NonNull TextView tvPublisherLabel, @NonNull TextView tvSchools,
      @NonNull TextView tvSchoolsLabel) {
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
    this.tvSchools = tvSchools;
    this.tvSchoolsLabel = tvSchoolsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UniformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself. A non-null parent
    // still lets it create fitting layout params, and attaching is handled separately just below.
    View root = inflater.inflate(R.layout.uniform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniformItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twelve lookups each set id before searching, and the block is left on the first null. If
    // tvSchools and tvSchoolsLabel are both missing, the first ten pass, id is R.id.tvSchools, and
    // only tvSchools is named.
    missingId: {
      id = R.id.activeView;
      // findViewById matches the root or any descendant carrying this id.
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

      id = R.id.tvSchools;
      TextView tvSchools = rootView.findViewById(R.id.tvSchools);
      if (tvSchools == null) {
        break missingId;
      }

      id = R.id.tvSchoolsLabel;
      TextView tvSchoolsLabel = rootView.findViewById(R.id.tvSchoolsLabel);
      if (tvSchoolsLabel == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Since most are TextViews, a swap
      // here would compile yet bind the wrong views.
      return new UniformItemBinding((CardView) rootView, activeView, container, cvImage, imageView,
          tvCount, tvDescription, tvName, tvPrice, tvPublisher, tvPublisherLabel, tvSchools,
          tvSchoolsLabel);
    }
    // The resource name of the last assigned id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
