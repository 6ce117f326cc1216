/*
 * Gives typed access to the views of the content_general_book_filter layout. Both inflate
 * overloads funnel into bind, which looks up thirteen child views by id and feeds them to the
 * private constructor. Because bind is the only caller of that constructor, a returned instance
 * always has every field non-null. A missing child ends binding with a NullPointerException naming
 * its resource. The binding holds its views in final fields, so a caller keeps one instance for as
 * long as it uses that inflated layout.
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

public final class ContentGeneralBookFilterBinding implements ViewBinding {
  /**
   * The inflated top-level view; kept private and exposed only through getRoot.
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
  public final LinearLayout linearLayoutApproved;

  @NonNull
  public final LinearLayout linearLayoutGrades;

  @NonNull
  public final LinearLayout linearLayoutSubjects;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so that only bind, which has null-checked each view, can build an instance; the
   * arguments are stored as passed.
   */
  private ContentGeneralBookFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClear, @NonNull ConstraintLayout clProgress,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutApproved,
      @NonNull LinearLayout linearLayoutGrades, @NonNull LinearLayout linearLayoutSubjects,
      @NonNull TextView tvApproved, @NonNull TextView tvGrade, @NonNull TextView tvHeader,
      @NonNull TextView tvSubject, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.clProgress = clProgress;
    this.linearLayout = linearLayout;
    this.linearLayoutApproved = linearLayoutApproved;
    this.linearLayoutGrades = linearLayoutGrades;
    this.linearLayoutSubjects = linearLayoutSubjects;
    this.tvApproved = tvApproved;
    this.tvGrade = tvGrade;
    this.tvHeader = tvHeader;
    this.tvSubject = tvSubject;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGeneralBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGeneralBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_general_book_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if a required child is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContentGeneralBookFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failed view; for
    // example, if tvSubject is absent, the eleven views already found are discarded and the
    // message names tvSubject's resource.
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

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutApproved;
      LinearLayout linearLayoutApproved = rootView.findViewById(id);
      if (linearLayoutApproved == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutGrades;
      LinearLayout linearLayoutGrades = rootView.findViewById(id);
      if (linearLayoutGrades == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.linearLayoutSubjects;
      LinearLayout linearLayoutSubjects = rootView.findViewById(id);
      if (linearLayoutSubjects == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvApproved;
      TextView tvApproved = rootView.findViewById(id);
      if (tvApproved == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ContentGeneralBookFilterBinding((ConstraintLayout) rootView, bottomView, btnApply,
          btnClear, clProgress, linearLayout, linearLayoutApproved, linearLayoutGrades,
          linearLayoutSubjects, tvApproved, tvGrade, tvHeader, tvSubject, tvTop);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
