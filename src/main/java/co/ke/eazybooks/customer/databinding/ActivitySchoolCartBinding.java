/*
 * Binds the school cart screen layout to typed fields for its checkout button, price area, bottom
 * card, back icon and two text views. Inflating goes through bind, which checks six views in order
 * and throws naming the first missing one, so every field of a returned binding is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySchoolCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivBack;

  /**
   * Two final TextView fields in one declaration, each filled from its own id in bind.
   */
  @NonNull
  public final TextView tvRestaurantName, tvTotal;

  private ActivitySchoolCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCheckout, @NonNull ConstraintLayout clPrice,
      @NonNull CardView cvBottom, @NonNull ImageView ivBack, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clPrice = clPrice;
    this.cvBottom = cvBottom;
    this.ivBack = ivBack;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so bind gets the layout root even when a parent is
    // supplied; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCartBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and keeps id on the failing view, for
    // example tvTotal's id if only the last lookup fails.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnCheckout;
      MaterialButton btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.cvBottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = rootView.findViewById(id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new ActivitySchoolCartBinding((CoordinatorLayout) rootView, btnCheckout, clPrice,
          cvBottom, ivBack, tvRestaurantName, tvTotal);
    }
    // Resolves the failing id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
