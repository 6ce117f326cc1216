/*
 * Holds typed references to the views of the content_single_order layout and builds them in one
 * pass, so callers reach widgets as fields instead of repeating id lookups. Control runs through
 * inflate, which builds the view tree from the layout resource and may attach it to a parent, then
 * through bind, which looks up each required child by id in a fixed order and passes them all to
 * the private constructor. A lookup that returns null stops the chain, and the recorded id becomes
 * a NullPointerException naming the missing view. An instance keeps no state beyond these final
 * references, and getRoot hands back the layout root for display.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field below is final and set only by
 * the private constructor, so a binding cannot be repointed at other views after bind returns.
 * Each inflated tree needs its own binding, because the references belong to one view hierarchy.
 */
public final class ContentSingleOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, narrowed to
   * ConstraintLayout by the cast in bind, so bind fails with ClassCastException if the layout root
   * is another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null on any instance, since bind returns only after all lookups
   * pass their null checks. Callers can use these fields without their own null guards.
   */
  @NonNull
  public final TextView bookListTitle;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clBooks;

  @NonNull
  public final ConstraintLayout clPayBill;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clStationery;

  /**
   * View-typed fields such as this one carry no widget behaviour. bind only needs some view with
   * the id, whatever its class.
   */
  @NonNull
  public final View confirmedStroke;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final View deliveryStroke;

  @NonNull
  public final View dispatchedStroke;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivConfirmed;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivDispatched;

  @NonNull
  public final ImageView ivMpesa;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPlaced;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The ProgressBar and the shimmer are found like any other view. Their visible state starts as
   * the layout declares it, because bind changes nothing on any view.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Both RecyclerView fields are only located here. Nothing in this class sets an adapter or
   * layout manager, so they show no items until other code does.
   */
  @NonNull
  public final RecyclerView recyclerStationery;

  @NonNull
  public final RecyclerView recyclerViewBooks;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library. The binding only stores the
   * reference, and this class neither starts nor stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView stationeryTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAccLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNameLabel;

  @NonNull
  public final TextView tvConfirmedStatus;

  @NonNull
  public final TextView tvConvenience;

  @NonNull
  public final TextView tvConvenienceFee;

  @NonNull
  public final TextView tvConvenienceFeeLabel;

  @NonNull
  public final TextView tvConvenienceLabel;

  @NonNull
  public final TextView tvCoveringAmount;

  @NonNull
  public final TextView tvCoveringAmountLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeclinedComment;

  @NonNull
  public final TextView tvDeclinedCommentsLabel;

  @NonNull
  public final TextView tvDeliveredStatus;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressLabel;

  @NonNull
  public final TextView tvDeliveryArea;

  @NonNull
  public final TextView tvDeliveryAreaLabel;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDeliveryModeLabel;

  @NonNull
  public final TextView tvDeliveryZone;

  @NonNull
  public final TextView tvDeliveryZoneLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDispatchedStatus;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvPayInstructions;

  @NonNull
  public final TextView tvPaybill;

  @NonNull
  public final TextView tvPaybillLabel;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPlacedStatus;

  @NonNull
  public final TextView tvPricingOption;

  @NonNull
  public final TextView tvPricingOptionLabel;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNameLabel;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNameLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvZoneCharges;

  @NonNull
  public final TextView tvZoneChargesLabel;

  /**
   * Private, so bind is the only way to make an instance. The parameter order must match the call
   * in bind exactly. Most parameters share the TextView type, so swapping two of them still
   * compiles but leaves each field pointing at the other's view.
   */
  private ContentSingleOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookListTitle, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout clBooks, @NonNull ConstraintLayout clPayBill,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clStationery,
      @NonNull View confirmedStroke, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvBottom, @NonNull View deliveryStroke, @NonNull View dispatchedStroke,
      @NonNull View divider3, @NonNull ImageView ivConfirmed, @NonNull ImageView ivDelivered,
      @NonNull ImageView ivDispatched, @NonNull ImageView ivMpesa, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPlaced, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerStationery,
      @NonNull RecyclerView recyclerViewBooks, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView stationeryTitle, @NonNull ConstraintLayout topLayout, @NonNull TextView tvAcc,
      @NonNull TextView tvAccLabel, @NonNull TextView tvCancel, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNameLabel, @NonNull TextView tvConfirmedStatus,
      @NonNull TextView tvConvenience, @NonNull TextView tvConvenienceFee,
      @NonNull TextView tvConvenienceFeeLabel, @NonNull TextView tvConvenienceLabel,
      @NonNull TextView tvCoveringAmount, @NonNull TextView tvCoveringAmountLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDeclinedComment,
      @NonNull TextView tvDeclinedCommentsLabel, @NonNull TextView tvDeliveredStatus,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryAddressLabel,
      @NonNull TextView tvDeliveryArea, @NonNull TextView tvDeliveryAreaLabel,
      @NonNull TextView tvDeliveryMode, @NonNull TextView tvDeliveryModeLabel,
      @NonNull TextView tvDeliveryZone, @NonNull TextView tvDeliveryZoneLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvDispatchedStatus, @NonNull TextView tvInstructions,
      @NonNull TextView tvInstructionsLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoLabel, @NonNull TextView tvPayInstructions,
      @NonNull TextView tvPaybill, @NonNull TextView tvPaybillLabel,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvPlacedStatus,
      @NonNull TextView tvPricingOption, @NonNull TextView tvPricingOptionLabel,
      @NonNull TextView tvSchool, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolNameLabel, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentNameLabel, @NonNull TextView tvTotal,
      @NonNull TextView tvZoneCharges, @NonNull TextView tvZoneChargesLabel) {
    // The fields take the references as given, so text or visibility set through a field changes
    // the views in the live hierarchy that getRoot returns.
    this.rootView = rootView;
    this.bookListTitle = bookListTitle;
    this.btnCancel = btnCancel;
    this.clBooks = clBooks;
    this.clPayBill = clPayBill;
    this.clPayment = clPayment;
    this.clStationery = clStationery;
    this.confirmedStroke = confirmedStroke;
    this.constraintLayout = constraintLayout;
    this.cvBottom = cvBottom;
    this.deliveryStroke = deliveryStroke;
    this.dispatchedStroke = dispatchedStroke;
    this.divider3 = divider3;
    this.ivConfirmed = ivConfirmed;
    this.ivDelivered = ivDelivered;
    this.ivDispatched = ivDispatched;
    this.ivMpesa = ivMpesa;
    this.ivPhone = ivPhone;
    this.ivPlaced = ivPlaced;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.recyclerStationery = recyclerStationery;
    this.recyclerViewBooks = recyclerViewBooks;
    this.shimmer = shimmer;
    this.stationeryTitle = stationeryTitle;
    this.topLayout = topLayout;
    this.tvAcc = tvAcc;
    this.tvAccLabel = tvAccLabel;
    this.tvCancel = tvCancel;
    this.tvClassName = tvClassName;
    this.tvClassNameLabel = tvClassNameLabel;
    this.tvConfirmedStatus = tvConfirmedStatus;
    this.tvConvenience = tvConvenience;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvConvenienceFeeLabel = tvConvenienceFeeLabel;
    this.tvConvenienceLabel = tvConvenienceLabel;
    this.tvCoveringAmount = tvCoveringAmount;
    this.tvCoveringAmountLabel = tvCoveringAmountLabel;
    this.tvDate = tvDate;
    this.tvDeclinedComment = tvDeclinedComment;
    this.tvDeclinedCommentsLabel = tvDeclinedCommentsLabel;
    this.tvDeliveredStatus = tvDeliveredStatus;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressLabel = tvDeliveryAddressLabel;
    this.tvDeliveryArea = tvDeliveryArea;
    this.tvDeliveryAreaLabel = tvDeliveryAreaLabel;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDeliveryModeLabel = tvDeliveryModeLabel;
    this.tvDeliveryZone = tvDeliveryZone;
    this.tvDeliveryZoneLabel = tvDeliveryZoneLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDispatchedStatus = tvDispatchedStatus;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsLabel = tvInstructionsLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvPayInstructions = tvPayInstructions;
    this.tvPaybill = tvPaybill;
    this.tvPaybillLabel = tvPaybillLabel;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlacedStatus = tvPlacedStatus;
    this.tvPricingOption = tvPricingOption;
    this.tvPricingOptionLabel = tvPricingOptionLabel;
    this.tvSchool = tvSchool;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNameLabel = tvSchoolNameLabel;
    this.tvStudentName = tvStudentName;
    this.tvStudentNameLabel = tvStudentNameLabel;
    this.tvTotal = tvTotal;
    this.tvZoneCharges = tvZoneCharges;
    this.tvZoneChargesLabel = tvZoneChargesLabel;
  }

  /**
   * Overrides the ViewBinding contract with the return type narrowed to ConstraintLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root for the caller to place on screen or in a parent. Every field was
    // found under this view.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater has no
   * container to build layout parameters from, so layout_ attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static ContentSingleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. Passing true here would fail, so this
    // form never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the call returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.content_single_order, parent, false);
    // Attaching is done here by hand instead of by the inflater, so root stays the inflated view.
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Attached or detached, the root goes through the same bind path, so both inflate forms give
    // the same set of fields.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, such as one inflated by the methods above. Each lookup
   * searches rootView and its descendants. All lookups must succeed before any instance exists, so
   * a caller gets either a complete binding or an exception, never a partly filled one.
   */
  @NonNull
  public static ContentSingleOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Labelled block used as a single exit for failures. The block ends in a return, so the
    // statements after it run only when some lookup breaks out, with id still holding the id that
    // was not found.
    missingId: {
      // Lookups run in the order of the constructor's parameters. When several views are absent,
      // only the first one in this order is reported.
      id = R.id.bookListTitle;
      TextView bookListTitle = rootView.findViewById(id);
      if (bookListTitle == null) {
        break missingId;
      }

      // findViewById is generic and infers its type from the assignment target. A view that exists
      // under this id but is not a MaterialButton therefore fails with ClassCastException here,
      // before the null check.
      id = co.ke.longhorn.mbidhaa.R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clBooks;
      ConstraintLayout clBooks = rootView.findViewById(id);
      if (clBooks == null) {
        break missingId;
      }

      id = R.id.clPayBill;
      ConstraintLayout clPayBill = rootView.findViewById(id);
      if (clPayBill == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = rootView.findViewById(id);
      if (clPayment == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clStationery;
      ConstraintLayout clStationery = rootView.findViewById(id);
      if (clStationery == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id is accepted; only its absence is
      // checked.
      id = co.ke.longhorn.mbidhaa.R.id.confirmedStroke;
      View confirmedStroke = rootView.findViewById(id);
      if (confirmedStroke == null) {
        break missingId;
      }

      // findViewById also compares rootView's own id, so if the root itself carried this id, the
      // root would be returned here instead of a descendant.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.cvBottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.deliveryStroke;
      View deliveryStroke = rootView.findViewById(id);
      if (deliveryStroke == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.dispatchedStroke;
      View dispatchedStroke = rootView.findViewById(id);
      if (dispatchedStroke == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivConfirmed;
      ImageView ivConfirmed = rootView.findViewById(id);
      if (ivConfirmed == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivDelivered;
      ImageView ivDelivered = rootView.findViewById(id);
      if (ivDelivered == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivDispatched;
      ImageView ivDispatched = rootView.findViewById(id);
      if (ivDispatched == null) {
        break missingId;
      }

      id = R.id.ivMpesa;
      ImageView ivMpesa = rootView.findViewById(id);
      if (ivMpesa == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPlaced;
      ImageView ivPlaced = rootView.findViewById(id);
      if (ivPlaced == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerStationery;
      RecyclerView recyclerStationery = rootView.findViewById(id);
      if (recyclerStationery == null) {
        break missingId;
      }

      // Each lookup walks the subtree from rootView, so the cost of bind grows with the number of
      // views times the number of lookups. It is paid once per binding; after that the fields give
      // direct access.
      id = co.ke.longhorn.mbidhaa.R.id.recyclerViewBooks;
      RecyclerView recyclerViewBooks = rootView.findViewById(id);
      if (recyclerViewBooks == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.stationeryTitle;
      TextView stationeryTitle = rootView.findViewById(id);
      if (stationeryTitle == null) {
        break missingId;
      }

      // Container views such as this one are located like leaves. bind does not check that a view
      // sits inside any particular parent, only that rootView's subtree contains it.
      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvAcc;
      TextView tvAcc = rootView.findViewById(id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tvAccLabel;
      TextView tvAccLabel = rootView.findViewById(id);
      if (tvAccLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvClassNameLabel;
      TextView tvClassNameLabel = rootView.findViewById(id);
      if (tvClassNameLabel == null) {
        break missingId;
      }

      // The status text views are found independently of the icons above. bind keeps no link
      // between icon and status fields, so any pairing of them on screen is up to the code using
      // the binding.
      id = co.ke.longhorn.mbidhaa.R.id.tvConfirmedStatus;
      TextView tvConfirmedStatus = rootView.findViewById(id);
      if (tvConfirmedStatus == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvConvenience;
      TextView tvConvenience = rootView.findViewById(id);
      if (tvConvenience == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvConvenienceFee;
      TextView tvConvenienceFee = rootView.findViewById(id);
      if (tvConvenienceFee == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFeeLabel;
      TextView tvConvenienceFeeLabel = rootView.findViewById(id);
      if (tvConvenienceFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvConvenienceLabel;
      TextView tvConvenienceLabel = rootView.findViewById(id);
      if (tvConvenienceLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCoveringAmount;
      TextView tvCoveringAmount = rootView.findViewById(id);
      if (tvCoveringAmount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCoveringAmountLabel;
      TextView tvCoveringAmountLabel = rootView.findViewById(id);
      if (tvCoveringAmountLabel == null) {
        break missingId;
      }

      // Worked case: if the tree lacks tvDate but every view above was found, id now holds the
      // tvDate id and the check below breaks out. The exception text then ends with that id's
      // resource name in package:id/tvDate form.
      id = co.ke.longhorn.mbidhaa.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeclinedComment;
      TextView tvDeclinedComment = rootView.findViewById(id);
      if (tvDeclinedComment == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeclinedCommentsLabel;
      TextView tvDeclinedCommentsLabel = rootView.findViewById(id);
      if (tvDeclinedCommentsLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveredStatus;
      TextView tvDeliveredStatus = rootView.findViewById(id);
      if (tvDeliveredStatus == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressLabel;
      TextView tvDeliveryAddressLabel = rootView.findViewById(id);
      if (tvDeliveryAddressLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveryArea;
      TextView tvDeliveryArea = rootView.findViewById(id);
      if (tvDeliveryArea == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAreaLabel;
      TextView tvDeliveryAreaLabel = rootView.findViewById(id);
      if (tvDeliveryAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMode;
      TextView tvDeliveryMode = rootView.findViewById(id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tvDeliveryModeLabel;
      TextView tvDeliveryModeLabel = rootView.findViewById(id);
      if (tvDeliveryModeLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveryZone;
      TextView tvDeliveryZone = rootView.findViewById(id);
      if (tvDeliveryZone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryZoneLabel;
      TextView tvDeliveryZoneLabel = rootView.findViewById(id);
      if (tvDeliveryZoneLabel == null) {
        break missingId;
      }

      // Value and label TextViews are separate lookups with separate ids, so a layout that
      // declares only one of a pair still fails bind on the other.
      id = co.ke.longhorn.mbidhaa.R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDiscountLabel;
      TextView tvDiscountLabel = rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDispatchedStatus;
      TextView tvDispatchedStatus = rootView.findViewById(id);
      if (tvDispatchedStatus == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvInstructionsLabel;
      TextView tvInstructionsLabel = rootView.findViewById(id);
      if (tvInstructionsLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoLabel;
      TextView tvOrderNoLabel = rootView.findViewById(id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.tvPayInstructions;
      TextView tvPayInstructions = rootView.findViewById(id);
      if (tvPayInstructions == null) {
        break missingId;
      }

      id = R.id.tvPaybill;
      TextView tvPaybill = rootView.findViewById(id);
      if (tvPaybill == null) {
        break missingId;
      }

      id = R.id.tvPaybillLabel;
      TextView tvPaybillLabel = rootView.findViewById(id);
      if (tvPaybillLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = rootView.findViewById(id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPlacedStatus;
      TextView tvPlacedStatus = rootView.findViewById(id);
      if (tvPlacedStatus == null) {
        break missingId;
      }

      id = R.id.tvPricingOption;
      TextView tvPricingOption = rootView.findViewById(id);
      if (tvPricingOption == null) {
        break missingId;
      }

      id = R.id.tvPricingOptionLabel;
      TextView tvPricingOptionLabel = rootView.findViewById(id);
      if (tvPricingOptionLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolNameLabel;
      TextView tvSchoolNameLabel = rootView.findViewById(id);
      if (tvSchoolNameLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvStudentNameLabel;
      TextView tvStudentNameLabel = rootView.findViewById(id);
      if (tvStudentNameLabel == null) {
        break missingId;
      }

      // The total text view is only a holder here. bind reads no amounts and formats nothing, so
      // the value shown comes from whatever code sets this field's text.
      id = co.ke.longhorn.mbidhaa.R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvZoneCharges;
      TextView tvZoneCharges = rootView.findViewById(id);
      if (tvZoneCharges == null) {
        break missingId;
      }

      // This is the last required view. Reaching the code after this check means every lookup
      // above returned a view.
      id = R.id.tvZoneChargesLabel;
      TextView tvZoneChargesLabel = rootView.findViewById(id);
      if (tvZoneChargesLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children were found. A wrong root type
      // is therefore reported as ClassCastException only once the missing-view checks have passed.
      return new ContentSingleOrderBinding((ConstraintLayout) rootView, bookListTitle, btnCancel,
          clBooks, clPayBill, clPayment, clStationery, confirmedStroke, constraintLayout, cvBottom,
          deliveryStroke, dispatchedStroke, divider3, ivConfirmed, ivDelivered, ivDispatched,
          ivMpesa, ivPhone, ivPlaced, linearLayout, progress, recyclerStationery, recyclerViewBooks,
          shimmer, stationeryTitle, topLayout, tvAcc, tvAccLabel, tvCancel, tvClassName,
          tvClassNameLabel, tvConfirmedStatus, tvConvenience, tvConvenienceFee,
          tvConvenienceFeeLabel, tvConvenienceLabel, tvCoveringAmount, tvCoveringAmountLabel, tvDate,
          tvDeclinedComment, tvDeclinedCommentsLabel, tvDeliveredStatus, tvDeliveryAddress,
          tvDeliveryAddressLabel, tvDeliveryArea, tvDeliveryAreaLabel, tvDeliveryMode,
          tvDeliveryModeLabel, tvDeliveryZone, tvDeliveryZoneLabel, tvDiscount, tvDiscountLabel,
          tvDispatchedStatus, tvInstructions, tvInstructionsLabel, tvOrderNo, tvOrderNoLabel,
          tvPayInstructions, tvPaybill, tvPaybillLabel, tvPaymentTitle, tvPlacedStatus,
          tvPricingOption, tvPricingOptionLabel, tvSchool, tvSchoolName, tvSchoolNameLabel,
          tvStudentName, tvStudentNameLabel, tvTotal, tvZoneCharges, tvZoneChargesLabel);
    }
    // Turns the numeric id back into its full resource name for a readable message. The id must
    // exist in the resources of rootView's context; otherwise getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as an unchecked NullPointerException, so callers of inflate and
    // bind are not forced to catch it. It means the tree passed in has no view with that id, for
    // example a layout that does not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
