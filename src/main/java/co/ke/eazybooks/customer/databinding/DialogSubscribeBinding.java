/*
 * Holds typed references to the views of the subscribe dialog layout: a ConstraintLayout root with
 * name and email input fields and their input layouts, a scroll view, two dividers, a title and a
 * submit text. Callers get an instance from inflate, which builds the layout and passes its root
 * to bind, or they call bind directly on a view already inflated from that layout. bind looks up
 * each child by id exactly once, so every field is fixed and non-null for the life of the binding.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull NestedScrollView scrollView, @NonNull View topDivider, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.etEmail = etEmail;
    this.etName = etName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches. The view is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first view not found breaks out of
    // this block with id still holding its id, and the lookup order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This id and most that follow are read from another package's R class. Only bottomDivider,
      // scrollView and topDivider use the imported R.
      id = co.ke.longhorn.mbidhaa.R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.inputLayoutName;
      TextInputLayout inputLayoutName = rootView.findViewById(id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSubscribeBinding((ConstraintLayout) rootView, bottomDivider, etEmail, etName,
          inputLayoutEmail, inputLayoutName, scrollView, topDivider, tvSubmit, tvTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
