/*
 * Binds the content_password layout: a ConstraintLayout root holding a submit button, two
 * text-entry fields with their wrapping layouts, a progress bar, a divider and an inner
 * ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * looks up each child in a fixed order and builds the binding only when all are present, so every
 * public field is non-null.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * The binding holds references only; it does not read or compare the two password fields or
   * toggle the progress bar, so any such logic lives in the code using these fields.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private and positional. etConfirmPassword and etPassword share a type, as do the two
   * TextInputLayouts, so swapping them in the call in bind would compile but would bind each field
   * to the other view.
   */
  private ContentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout constraintLayout1,
      @NonNull View divider4, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout1 = constraintLayout1;
    this.divider4 = divider4;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent. The explicit
    // addView covers attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, a layout lacking
   * etPassword throws naming etPassword, even if later ids such as progress are also absent.
   */
  @NonNull
  public static ContentPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.inputLayoutConfirmPassword;
      TextInputLayout inputLayoutConfirmPassword = rootView.findViewById(id);
      if (inputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another root type throws a
      // ClassCastException here rather than the missing-view error.
      return new ContentPasswordBinding((ConstraintLayout) rootView, btnSubmit, constraintLayout1,
          divider4, etConfirmPassword, etPassword, inputLayoutConfirmPassword,
          inputLayoutPassword, progress);
    }
    // The name is resolved only on failure, from the id left by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
