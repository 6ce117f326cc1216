/*
 * Gives typed access to the views of the content_general_stationery_filter layout. inflate loads
 * the layout and passes the root to bind. bind finds ten child views by id and hands them to the
 * private constructor, so any instance returned has all its fields set. If a child is missing,
 * bind throws a NullPointerException naming that view's resource instead of returning.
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

public final class ContentGeneralStationeryFilterBinding implements ViewBinding {
  /**
   * The inflated top-level view, reachable only through getRoot.
   */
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
  public final LinearLayout linearLayoutSubjects;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ContentGeneralStationeryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClear, @NonNull ConstraintLayout clProgress,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutCategories,
      @NonNull LinearLayout linearLayoutSubjects, @NonNull TextView tvCategories,
      @NonNull TextView tvHeader, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clProgress = clProgress;
    this.linearLayout = linearLayout;
    this.linearLayoutCategories = linearLayoutCategories;
    this.linearLayoutSubjects = linearLayoutSubjects;
    this.tvCategories = tvCategories;
    this.tvHeader = tvHeader;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGeneralStationeryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGeneralStationeryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_general_stationery_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a root lacking a child may already sit in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContentGeneralStationeryFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id keeps the last id searched; for example, if tvTop is missing, the nine views already
    // found are discarded and the message names tvTop's resource.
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

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutSubjects;
      LinearLayout linearLayoutSubjects = rootView.findViewById(id);
      if (linearLayoutSubjects == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvCategories;
      TextView tvCategories = rootView.findViewById(id);
      if (tvCategories == null) {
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

      // Reached only when all ten lookups succeeded.
      return new ContentGeneralStationeryFilterBinding((ConstraintLayout) rootView, bottomView,
          btnApply, btnClear, clProgress, linearLayout, linearLayoutCategories,
          linearLayoutSubjects, tvCategories, tvHeader, tvTop);
    }
    // Builds the message from the failing id's full resource name; an id the resources do not know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
