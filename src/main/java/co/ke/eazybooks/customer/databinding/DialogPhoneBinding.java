/*
 * Gives typed access to the views of the dialog_phone layout: a phone-number input field inside
 * its TextInputLayout, a container, a divider, an action label and a title, under a
 * ConstraintLayout root. Both inflate methods route the new view into bind, which resolves the six
 * children by id in a fixed order. An instance comes into being only when every lookup succeeds,
 * so the input views can be used directly without null checks.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The editable field where the text is read and set; it is a separate view from ilPhone, so text
   * goes through this field while ilPhone is the wrapping layout.
   */
  @NonNull
  public final TextInputEditText etPhone;

  /**
   * The Material wrapper around etPhone; bind only requires that a view with this id exists and is
   * a TextInputLayout.
   */
  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final TextView tvTitle;

  private DialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout ilPhone, @NonNull TextView tvInitiate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.etPhone = etPhone;
    this.ilPhone = ilPhone;
    this.tvInitiate = tvInitiate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false; the caller is responsible for placing getRoot() into a
   * window or container.
   */
  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it instead, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in the order bottomDivider, container, etPhone, ilPhone, tvInitiate, tvTitle; the
   * first one that returns null ends the search.
   */
  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.ilPhone;
      TextInputLayout ilPhone = rootView.findViewById(id);
      if (ilPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvInitiate;
      TextView tvInitiate = rootView.findViewById(id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException after all six children were found.
      return new DialogPhoneBinding((ConstraintLayout) rootView, bottomDivider, container, etPhone,
          ilPhone, tvInitiate, tvTitle);
    }
    // The id is that of the failed lookup, so if etPhone is present but ilPhone is not, the
    // message names ilPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
