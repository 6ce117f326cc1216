/*
 * Binds the checkout content layout to typed references, so callers reach each of its views
 * through a field instead of searching the view tree themselves. Either inflate overload inflates
 * the layout and hands the resulting root to bind. bind looks up every required view by id in a
 * fixed order and, only when all of them are found, passes them to the private constructor that
 * fills the public final fields. The layout's root must be a NestedScrollView, which getRoot
 * returns. If any lookup comes back null, bind stops at that point and throws an exception naming
 * the first absent id, so a returned binding never holds a null view.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances cannot change: every field is final and assigned once by the private constructor, and
 * only bind can call that constructor, so each instance is the result of a lookup in which every
 * view was found.
 */
public final class ContentCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to this type, so
   * binding a layout whose root is another kind of view fails with a ClassCastException and no
   * instance is created.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Callers read the public fields directly. bind assigns each findViewById result to a local of
   * the field's declared type, so a view that has the right id but an incompatible class fails
   * with a ClassCastException inside bind rather than later at the point of use.
   */
  @NonNull
  public final ConstraintLayout addressContainer;

  /**
   * checkboxNo and checkboxYes are two separate CheckBox views. Nothing in this class links their
   * checked states, so any either-or behaviour between them has to come from the code that uses
   * the binding.
   */
  @NonNull
  public final CheckBox checkboxNo;

  @NonNull
  public final CheckBox checkboxYes;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCoverCharges;

  @NonNull
  public final ConstraintLayout clCovering;

  @NonNull
  public final ConstraintLayout clDeliver;

  @NonNull
  public final ConstraintLayout clDeliveryFee;

  @NonNull
  public final ConstraintLayout clDeliveryOption;

  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clInstructions;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clPaymentOption;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ConstraintLayout clSchool;

  @NonNull
  public final ConstraintLayout clSubTotal;

  @NonNull
  public final ConstraintLayout clTax;

  @NonNull
  public final ConstraintLayout clZone;

  @NonNull
  public final ConstraintLayout coveringContainer;

  @NonNull
  public final TextView coveringTitle;

  @NonNull
  public final ConstraintLayout deliveryOptionContainer;

  @NonNull
  public final TextView deliveryOptionTitle;

  @NonNull
  public final View deliveryOptionTopDivider;

  @NonNull
  public final TextView deliveryTimeline;

  /**
   * The numbered divider fields are typed as plain View, so callers can change only generic
   * properties on them, such as visibility. Each one is found by the id with the same name, taken
   * as it stands.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * The edit fields are exposed with the TextInputEditText subclass type, so callers can use that
   * type's API without a cast of their own. Reading or validating their text is left entirely to
   * callers.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputEditText etClass;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etSchool;

  @NonNull
  public final TextInputEditText etStudentName;

  /**
   * Container and title pairs such as this one are separate fields found by separate ids. Hiding a
   * container through its field affects its children in the layout, but this class never toggles
   * anything itself.
   */
  @NonNull
  public final ConstraintLayout instructionsContainer;

  @NonNull
  public final TextView instructionsTitle;

  /**
   * The two refresh ImageViews are bound like every other view. Any click handling on them must be
   * attached by callers after bind returns.
   */
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRefreshTax;

  /**
   * noOverlay and yesOverlay are plain View fields, located independently of the checkboxes. This
   * class creates no relationship between an overlay and any checkbox.
   */
  @NonNull
  public final View noOverlay;

  @NonNull
  public final ConstraintLayout paymentOptionContainer;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final View paymentTopDivider;

  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioDoorStep;

  /**
   * Both RadioGroup fields are found by their own ids, independently of the RadioButton fields.
   * This class does not check which buttons sit inside which group.
   */
  @NonNull
  public final RadioGroup radioGroupDelivery;

  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final RadioButton radioMpesa;

  @NonNull
  public final RadioButton radioScool;

  @NonNull
  public final LinearLayout scheduleLayout;

  /**
   * The progress fields use the CircularProgressView type from the imported library, so the layout
   * must declare that class under these ids for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressView scheduleProgress;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final View schoolDivider;

  @NonNull
  public final ConstraintLayout schoolLayout;

  @NonNull
  public final TextView schoolTitle;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final CircularProgressView taxProgress;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final TextView tvChangeSchool;

  @NonNull
  public final TextView tvChangeZone;

  @NonNull
  public final TextView tvCoverCharges;

  @NonNull
  public final TextView tvCoveringIns;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvSelectZone;

  /**
   * Amount and label fields are plain TextViews. Any formatting of values shown in them happens in
   * the caller, since this class only holds references.
   */
  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZoneCharges;

  @NonNull
  public final TextView tvZoneName;

  @NonNull
  public final View yesOverlay;

  @NonNull
  public final ConstraintLayout zoneLayout;

  @NonNull
  public final TextView zoneTitle;

  /**
   * Takes one argument per view, in the same order as the fields, and only stores them. It makes
   * no checks of its own because bind calls it only after every lookup has returned non-null. Many
   * parameters share a type, so swapping two ConstraintLayout arguments would still compile while
   * binding the wrong views.
   */
  private ContentCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull CheckBox checkboxNo,
      @NonNull CheckBox checkboxYes, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clCoverCharges, @NonNull ConstraintLayout clCovering,
      @NonNull ConstraintLayout clDeliver, @NonNull ConstraintLayout clDeliveryFee,
      @NonNull ConstraintLayout clDeliveryOption, @NonNull ConstraintLayout clFee,
      @NonNull ConstraintLayout clInstructions, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout clPaymentOption, @NonNull ConstraintLayout clSchedule,
      @NonNull ConstraintLayout clSchool, @NonNull ConstraintLayout clSubTotal,
      @NonNull ConstraintLayout clTax, @NonNull ConstraintLayout clZone,
      @NonNull ConstraintLayout coveringContainer, @NonNull TextView coveringTitle,
      @NonNull ConstraintLayout deliveryOptionContainer, @NonNull TextView deliveryOptionTitle,
      @NonNull View deliveryOptionTopDivider, @NonNull TextView deliveryTimeline,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider15,
      @NonNull View divider16, @NonNull View divider3, @NonNull View divider8,
      @NonNull View divider9, @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etArea,
      @NonNull TextInputEditText etClass, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etRemarks,
      @NonNull TextInputEditText etSchool, @NonNull TextInputEditText etStudentName,
      @NonNull ConstraintLayout instructionsContainer, @NonNull TextView instructionsTitle,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivRefreshTax, @NonNull View noOverlay,
      @NonNull ConstraintLayout paymentOptionContainer, @NonNull TextView paymentTitle,
      @NonNull View paymentTopDivider, @NonNull RadioButton radioCard,
      @NonNull RadioButton radioDoorStep, @NonNull RadioGroup radioGroupDelivery,
      @NonNull RadioGroup radioGroupPayment, @NonNull RadioButton radioMpesa,
      @NonNull RadioButton radioScool, @NonNull LinearLayout scheduleLayout,
      @NonNull CircularProgressView scheduleProgress, @NonNull TextView scheduleTitle,
      @NonNull View schoolDivider, @NonNull ConstraintLayout schoolLayout,
      @NonNull TextView schoolTitle, @NonNull LinearLayout taxLayout,
      @NonNull CircularProgressView taxProgress, @NonNull TextView taxTitle,
      @NonNull TextView tvChangeSchool, @NonNull TextView tvChangeZone,
      @NonNull TextView tvCoverCharges, @NonNull TextView tvCoveringIns,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvNum, @NonNull TextView tvNumLabel,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSelectSchool,
      @NonNull TextView tvSelectZone, @NonNull TextView tvSubTotal, @NonNull TextView tvTitle,
      @NonNull TextView tvZoneCharges, @NonNull TextView tvZoneName, @NonNull View yesOverlay,
      @NonNull ConstraintLayout zoneLayout, @NonNull TextView zoneTitle) {
    // Every final field must be assigned exactly once here. Adding a view therefore means adding a
    // field, a parameter, an assignment, a lookup in bind and an argument in bind's constructor
    // call, in matching positions.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.clAddress = clAddress;
    this.clCoverCharges = clCoverCharges;
    this.clCovering = clCovering;
    this.clDeliver = clDeliver;
    this.clDeliveryFee = clDeliveryFee;
    this.clDeliveryOption = clDeliveryOption;
    this.clFee = clFee;
    this.clInstructions = clInstructions;
    this.clNum = clNum;
    this.clPaymentOption = clPaymentOption;
    this.clSchedule = clSchedule;
    this.clSchool = clSchool;
    this.clSubTotal = clSubTotal;
    this.clTax = clTax;
    this.clZone = clZone;
    this.coveringContainer = coveringContainer;
    this.coveringTitle = coveringTitle;
    this.deliveryOptionContainer = deliveryOptionContainer;
    this.deliveryOptionTitle = deliveryOptionTitle;
    this.deliveryOptionTopDivider = deliveryOptionTopDivider;
    this.deliveryTimeline = deliveryTimeline;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider3 = divider3;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etClass = etClass;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.etSchool = etSchool;
    this.etStudentName = etStudentName;
    this.instructionsContainer = instructionsContainer;
    this.instructionsTitle = instructionsTitle;
    this.ivRefresh = ivRefresh;
    this.ivRefreshTax = ivRefreshTax;
    this.noOverlay = noOverlay;
    this.paymentOptionContainer = paymentOptionContainer;
    this.paymentTitle = paymentTitle;
    this.paymentTopDivider = paymentTopDivider;
    this.radioCard = radioCard;
    this.radioDoorStep = radioDoorStep;
    this.radioGroupDelivery = radioGroupDelivery;
    this.radioGroupPayment = radioGroupPayment;
    this.radioMpesa = radioMpesa;
    this.radioScool = radioScool;
    this.scheduleLayout = scheduleLayout;
    this.scheduleProgress = scheduleProgress;
    this.scheduleTitle = scheduleTitle;
    this.schoolDivider = schoolDivider;
    this.schoolLayout = schoolLayout;
    this.schoolTitle = schoolTitle;
    this.taxLayout = taxLayout;
    this.taxProgress = taxProgress;
    this.taxTitle = taxTitle;
    this.tvChangeSchool = tvChangeSchool;
    this.tvChangeZone = tvChangeZone;
    this.tvCoverCharges = tvCoverCharges;
    this.tvCoveringIns = tvCoveringIns;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
    this.tvSchoolName = tvSchoolName;
    this.tvSelectSchool = tvSelectSchool;
    this.tvSelectZone = tvSelectZone;
    this.tvSubTotal = tvSubTotal;
    this.tvTitle = tvTitle;
    this.tvZoneCharges = tvZoneCharges;
    this.tvZoneName = tvZoneName;
    this.yesOverlay = yesOverlay;
    this.zoneLayout = zoneLayout;
    this.zoneTitle = zoneTitle;
  }

  /**
   * Overrides ViewBinding's method with a narrower return type, so callers get the
   * NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the same view that bind received, not a copy or a new wrapper.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent-specific layout params and
   * the root is not attached anywhere. The caller must add the returned root to a hierarchy or set
   * it as content.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form is the one the other overload delegates to. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root that suit the parent's
    // type, but attach is always false here. With true, the inflater would return the parent
    // instead of the layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.content_checkout, parent, false);
    // Attachment is done by hand instead. When attachToParent is true, the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so every lookup searches only this layout's
    // subtree.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is a NestedScrollView
   * holding every required id. findViewById searches the view and its descendants and returns the
   * first match for an id, so a duplicated id binds whichever match the search reaches first.
   */
  @NonNull
  public static ContentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump with break to the error path below, skipping
    // the constructor. Normal completion of the block cannot happen because its last statement
    // returns.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported. For example, if both clAddress and zoneTitle are absent, the exception names
      // the id held in R.id.clAddress.
      id = R.id.addressContainer;
      ConstraintLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      // Some ids come from the R class imported for this package and others from a fully qualified
      // R class in a second package. Either way the lookup only uses the resulting int, so the
      // matching view in the inflated layout must carry exactly that id value.
      id = co.ke.longhorn.mbidhaa.R.id.checkboxNo;
      CheckBox checkboxNo = rootView.findViewById(id);
      if (checkboxNo == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.checkboxYes;
      CheckBox checkboxYes = rootView.findViewById(id);
      if (checkboxYes == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      // A null result is the only failure checked. A view that is present but hidden, or has zero
      // size, is found and bound normally.
      id = co.ke.longhorn.mbidhaa.R.id.clCoverCharges;
      ConstraintLayout clCoverCharges = rootView.findViewById(id);
      if (clCoverCharges == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clCovering;
      ConstraintLayout clCovering = rootView.findViewById(id);
      if (clCovering == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clDeliver;
      ConstraintLayout clDeliver = rootView.findViewById(id);
      if (clDeliver == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clDeliveryFee;
      ConstraintLayout clDeliveryFee = rootView.findViewById(id);
      if (clDeliveryFee == null) {
        break missingId;
      }

      id = R.id.clDeliveryOption;
      ConstraintLayout clDeliveryOption = rootView.findViewById(id);
      if (clDeliveryOption == null) {
        break missingId;
      }

      id = R.id.clFee;
      ConstraintLayout clFee = rootView.findViewById(id);
      if (clFee == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clInstructions;
      ConstraintLayout clInstructions = rootView.findViewById(id);
      if (clInstructions == null) {
        break missingId;
      }

      id = R.id.clNum;
      ConstraintLayout clNum = rootView.findViewById(id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.clPaymentOption;
      ConstraintLayout clPaymentOption = rootView.findViewById(id);
      if (clPaymentOption == null) {
        break missingId;
      }

      id = R.id.clSchedule;
      ConstraintLayout clSchedule = rootView.findViewById(id);
      if (clSchedule == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clSchool;
      ConstraintLayout clSchool = rootView.findViewById(id);
      if (clSchool == null) {
        break missingId;
      }

      id = R.id.clSubTotal;
      ConstraintLayout clSubTotal = rootView.findViewById(id);
      if (clSubTotal == null) {
        break missingId;
      }

      id = R.id.clTax;
      ConstraintLayout clTax = rootView.findViewById(id);
      if (clTax == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clZone;
      ConstraintLayout clZone = rootView.findViewById(id);
      if (clZone == null) {
        break missingId;
      }

      // Titles and containers are looked up one by one even when one sits inside another. A
      // missing child is reported by its own id, not its container's.
      id = R.id.coveringContainer;
      ConstraintLayout coveringContainer = rootView.findViewById(id);
      if (coveringContainer == null) {
        break missingId;
      }

      id = R.id.coveringTitle;
      TextView coveringTitle = rootView.findViewById(id);
      if (coveringTitle == null) {
        break missingId;
      }

      id = R.id.deliveryOptionContainer;
      ConstraintLayout deliveryOptionContainer = rootView.findViewById(id);
      if (deliveryOptionContainer == null) {
        break missingId;
      }

      id = R.id.deliveryOptionTitle;
      TextView deliveryOptionTitle = rootView.findViewById(id);
      if (deliveryOptionTitle == null) {
        break missingId;
      }

      id = R.id.deliveryOptionTopDivider;
      View deliveryOptionTopDivider = rootView.findViewById(id);
      if (deliveryOptionTopDivider == null) {
        break missingId;
      }

      id = R.id.deliveryTimeline;
      TextView deliveryTimeline = rootView.findViewById(id);
      if (deliveryTimeline == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = rootView.findViewById(id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = rootView.findViewById(id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      // Edit fields are matched only by id and type. A field that is present but empty is bound
      // normally, since text content plays no part in binding.
      id = co.ke.longhorn.mbidhaa.R.id.etAddress;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etArea;
      TextInputEditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etClass;
      TextInputEditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etRemarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etSchool;
      TextInputEditText etSchool = rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etStudentName;
      TextInputEditText etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.instructionsContainer;
      ConstraintLayout instructionsContainer = rootView.findViewById(id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructionsTitle;
      TextView instructionsTitle = rootView.findViewById(id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ivRefreshTax;
      ImageView ivRefreshTax = rootView.findViewById(id);
      if (ivRefreshTax == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.noOverlay;
      View noOverlay = rootView.findViewById(id);
      if (noOverlay == null) {
        break missingId;
      }

      id = R.id.paymentOptionContainer;
      ConstraintLayout paymentOptionContainer = rootView.findViewById(id);
      if (paymentOptionContainer == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentTopDivider;
      View paymentTopDivider = rootView.findViewById(id);
      if (paymentTopDivider == null) {
        break missingId;
      }

      id = R.id.radioCard;
      RadioButton radioCard = rootView.findViewById(id);
      if (radioCard == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.radioDoorStep;
      RadioButton radioDoorStep = rootView.findViewById(id);
      if (radioDoorStep == null) {
        break missingId;
      }

      // The delivery group is located by id on its own. The buttons found before and after it are
      // not checked to be its children.
      id = co.ke.longhorn.mbidhaa.R.id.radioGroupDelivery;
      RadioGroup radioGroupDelivery = rootView.findViewById(id);
      if (radioGroupDelivery == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      RadioGroup radioGroupPayment = rootView.findViewById(id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.radioMpesa;
      RadioButton radioMpesa = rootView.findViewById(id);
      if (radioMpesa == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.radioScool;
      RadioButton radioScool = rootView.findViewById(id);
      if (radioScool == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.scheduleLayout;
      LinearLayout scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // The assignment to a CircularProgressView local means a different progress widget placed
      // under this id would fail here with a ClassCastException, not with the missing-view
      // exception.
      id = co.ke.longhorn.mbidhaa.R.id.scheduleProgress;
      CircularProgressView scheduleProgress = rootView.findViewById(id);
      if (scheduleProgress == null) {
        break missingId;
      }

      id = R.id.scheduleTitle;
      TextView scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.schoolDivider;
      View schoolDivider = rootView.findViewById(id);
      if (schoolDivider == null) {
        break missingId;
      }

      id = R.id.schoolLayout;
      ConstraintLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.schoolTitle;
      TextView schoolTitle = rootView.findViewById(id);
      if (schoolTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.taxLayout;
      LinearLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.taxProgress;
      CircularProgressView taxProgress = rootView.findViewById(id);
      if (taxProgress == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvChangeSchool;
      TextView tvChangeSchool = rootView.findViewById(id);
      if (tvChangeSchool == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvChangeZone;
      TextView tvChangeZone = rootView.findViewById(id);
      if (tvChangeZone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCoverCharges;
      TextView tvCoverCharges = rootView.findViewById(id);
      if (tvCoverCharges == null) {
        break missingId;
      }

      id = R.id.tvCoveringIns;
      TextView tvCoveringIns = rootView.findViewById(id);
      if (tvCoveringIns == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveryFee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumLabel;
      TextView tvNumLabel = rootView.findViewById(id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSelectSchool;
      TextView tvSelectSchool = rootView.findViewById(id);
      if (tvSelectSchool == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSelectZone;
      TextView tvSelectZone = rootView.findViewById(id);
      if (tvSelectZone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvZoneCharges;
      TextView tvZoneCharges = rootView.findViewById(id);
      if (tvZoneCharges == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvZoneName;
      TextView tvZoneName = rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      // This is the last of the overlay lookups. Like every lookup, it must succeed before the
      // constructor call below can run.
      id = co.ke.longhorn.mbidhaa.R.id.yesOverlay;
      View yesOverlay = rootView.findViewById(id);
      if (yesOverlay == null) {
        break missingId;
      }

      id = R.id.zoneLayout;
      ConstraintLayout zoneLayout = rootView.findViewById(id);
      if (zoneLayout == null) {
        break missingId;
      }

      id = R.id.zoneTitle;
      TextView zoneTitle = rootView.findViewById(id);
      if (zoneTitle == null) {
        break missingId;
      }

      // Reached only if every lookup above found its view. The cast to NestedScrollView happens
      // here, after all lookups, so a wrong root type surfaces as a ClassCastException only when
      // every id is present. The arguments must follow the constructor's parameter order exactly.
      return new ContentCheckoutBinding((NestedScrollView) rootView, addressContainer, checkboxNo,
          checkboxYes, clAddress, clCoverCharges, clCovering, clDeliver, clDeliveryFee,
          clDeliveryOption, clFee, clInstructions, clNum, clPaymentOption, clSchedule, clSchool,
          clSubTotal, clTax, clZone, coveringContainer, coveringTitle, deliveryOptionContainer,
          deliveryOptionTitle, deliveryOptionTopDivider, deliveryTimeline, divider11, divider12,
          divider15, divider16, divider3, divider8, divider9, etAddress, etArea, etClass, etName,
          etPhone, etRemarks, etSchool, etStudentName, instructionsContainer, instructionsTitle,
          ivRefresh, ivRefreshTax, noOverlay, paymentOptionContainer, paymentTitle,
          paymentTopDivider, radioCard, radioDoorStep, radioGroupDelivery, radioGroupPayment,
          radioMpesa, radioScool, scheduleLayout, scheduleProgress, scheduleTitle, schoolDivider,
          schoolLayout, schoolTitle, taxLayout, taxProgress, taxTitle, tvChangeSchool, tvChangeZone,
          tvCoverCharges, tvCoveringIns, tvDeliveryFee, tvNum, tvNumLabel, tvSchoolName,
          tvSelectSchool, tvSelectZone, tvSubTotal, tvTitle, tvZoneCharges, tvZoneName, yesOverlay,
          zoneLayout, zoneTitle);
    }
    // Runs only after a break, when id still holds the value whose lookup failed. getResourceName
    // turns that int into the package:type/entry name for the message, for example naming the
    // entry zoneTitle instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the method's NonNull contract holds and a layout that
    // is out of step with this class fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
