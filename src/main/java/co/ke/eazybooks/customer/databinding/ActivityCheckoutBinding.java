/*
 * Holds typed references to the checkout layout's views so activity code reads fields instead of
 * repeating lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * fetches each of the twelve required children in a fixed order and hands them to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. The root must be a
 * CoordinatorLayout and every child must exist, or no instance is made.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCoupon;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final TextInputEditText etCoupon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CircularProgressView progressCoupon;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so instances come only from bind, which has already rejected any null lookup; the
   * constructor itself checks nothing.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCoupon, @NonNull MaterialButton btnOrder,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clPrice, @NonNull CardView cvBottom,
      @NonNull TextInputEditText etCoupon, @NonNull ImageView ivBack, @NonNull TextView label3,
      @NonNull ProgressBar progress, @NonNull CircularProgressView progressCoupon,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnOrder = btnOrder;
    this.clControl = clControl;
    this.clCoupon = clCoupon;
    this.clPrice = clPrice;
    this.cvBottom = cvBottom;
    this.etCoupon = etCoupon;
    this.ivBack = ivBack;
    this.label3 = label3;
    this.progress = progress;
    this.progressCoupon = progressCoupon;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters, so the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs, rather than the
    // parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // Attachment is done here instead, so a null parent with attachToParent true fails on addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup either falls through to the next or breaks out of the labelled block, and only a
    // complete set reaches the return. Example: if btnCoupon and btnOrder are found but clControl
    // is absent, id still holds the clControl ID when control leaves, and tvTotal is never
    // searched.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnCoupon;
      MaterialButton btnCoupon = rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnOrder;
      MaterialButton btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.clControl;
      ConstraintLayout clControl = rootView.findViewById(id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.etCoupon;
      TextInputEditText etCoupon = rootView.findViewById(id);
      if (etCoupon == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progressCoupon;
      CircularProgressView progressCoupon = rootView.findViewById(id);
      if (progressCoupon == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after
      // every child was found.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, btnCoupon, btnOrder,
          clControl, clCoupon, clPrice, cvBottom, etCoupon, ivBack, label3, progress,
          progressCoupon, tvTotal);
    }
    // Converts the numeric ID kept in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
