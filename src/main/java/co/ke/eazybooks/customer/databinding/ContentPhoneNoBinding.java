/*
 * Binds the phone-number entry layout's views to typed final fields, so callers reach the submit
 * button, phone field, its input layout, the progress bar, two nested constraint layouts and four
 * dividers without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. Bind resolves each child by id in a fixed order and fails on the first one
 * that is absent. A binding therefore exists only when all ten children were found.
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

public final class ContentPhoneNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ContentPhoneNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout1, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etPhone = etPhone;
    this.inputLayoutPhone = inputLayoutPhone;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached;
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout root itself; passing
    // true would make inflate return the parent instead. A non-null parent still lends the root
    // its layout params, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.content_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhoneNoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // lands on the throw with id still holding the id that was just tried.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = rootView.findViewById(id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other type throws
      // ClassCastException here, only after all ten children were found.
      return new ContentPhoneNoBinding((ConstraintLayout) rootView, btnSubmit, constraintLayout,
          constraintLayout1, divider1, divider2, divider3, divider4, etPhone, inputLayoutPhone,
          progress);
    }
    // Example: if divider3 is absent, btnSubmit through divider2 pass, id is set to the divider3
    // id and the break fires. The message then ends with that id's full resource name, of the form
    // package:id/divider3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
