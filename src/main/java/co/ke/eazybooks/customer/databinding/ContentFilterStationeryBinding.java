/*
 * Gives typed access to the views of the content_filter_stationery layout. Either inflate overload
 * ends by passing the inflated root to bind. bind finds eleven child views by id and passes them
 * to the private constructor. The constructor can only be reached through bind, so a returned
 * instance always has all eleven fields plus the root set. If any required child is absent, bind
 * throws a NullPointerException that names that child's resource.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.button.MaterialButton;

public final class ContentFilterStationeryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCategories;

  @NonNull
  public final LinearLayout linearLayoutGrades;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after checking that each argument is non-null, so the final fields never
   * hold null.
   */
  private ContentFilterStationeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClear, @NonNull ConstraintLayout clProgress,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutCategories,
      @NonNull LinearLayout linearLayoutGrades, @NonNull TextView tvCategories,
      @NonNull TextView tvGrade, @NonNull TextView tvHeader, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clProgress = clProgress;
    this.linearLayout = linearLayout;
    this.linearLayoutCategories = linearLayoutCategories;
    this.linearLayoutGrades = linearLayoutGrades;
    this.tvCategories = tvCategories;
    this.tvGrade = tvGrade;
    this.tvHeader = tvHeader;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilterStationeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilterStationeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_filter_stationery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a root missing a required child may already
    // be inside parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ContentFilterStationeryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // On each break, id still holds the id just searched for; for example, if tvCategories is
    // missing, the seven views already found are dropped and the error names tvCategories.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.bottomView;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnApply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.btnClear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clProgress;
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutCategories;
      LinearLayout linearLayoutCategories = rootView.findViewById(id);
      if (linearLayoutCategories == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutGrades;
      LinearLayout linearLayoutGrades = rootView.findViewById(id);
      if (linearLayoutGrades == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCategories;
      TextView tvCategories = rootView.findViewById(id);
      if (tvCategories == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found a view.
      return new ContentFilterStationeryBinding((ConstraintLayout) rootView, bottomView, btnApply,
          btnClear, clProgress, linearLayout, linearLayoutCategories, linearLayoutGrades,
          tvCategories, tvGrade, tvHeader, tvTop);
    }
    // Converts the failing numeric id to its full resource name for the message; an id unknown to
    // these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
