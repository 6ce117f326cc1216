/*
 * Gives typed access to the views of the content_filter layout. The first inflate overload
 * delegates to the second, which inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds thirteen child views by id and hands them, with the root, to
 * the private constructor. Since that constructor is reachable only from bind, a returned instance
 * always has every field set. A layout lacking any of those children makes bind throw a
 * NullPointerException instead.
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

public final class ContentFilterBinding implements ViewBinding {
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
   * Private so instances come only from bind, which has already checked that each view is
   * non-null; the references are stored exactly as passed.
   */
  private ContentFilterBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child is reported only after its root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ContentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id always holds the most recently attempted id, so on break it names the view that failed;
    // for example, if tvHeader is absent, the ten views found before it are discarded and the
    // message names tvHeader's resource.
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

      // Reached only when all thirteen lookups returned non-null, which is what lets every field
      // be declared NonNull.
      return new ContentFilterBinding((ConstraintLayout) rootView, bottomView, btnApply, btnClear,
          clProgress, linearLayout, linearLayoutApproved, linearLayoutGrades, linearLayoutSubjects,
          tvApproved, tvGrade, tvHeader, tvSubject, tvTop);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; if
    // the id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
