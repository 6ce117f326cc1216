/*
 * Gives typed access to the views of the dialog_contact layout: three tappable rows for mail,
 * phone and WhatsApp with their icons, several divider views, a NestedScrollView, a title and a
 * close label, all under a ConstraintLayout root. Both inflate methods hand the inflated root to
 * bind. bind resolves all thirteen child views by id in declaration order before the private
 * constructor runs. A single missing view stops the whole binding with an exception, so an
 * instance either has every field set or does not exist.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind only needs it to exist; no widget methods are used through it
   * here.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  /**
   * The divider fields are typed as plain View, so a caller can only use generic View operations
   * on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icWhatsApp;

  /**
   * Declared as NestedScrollView, so the view with this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogContactBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clWhatsApp, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView icEmail, @NonNull ImageView icPhone, @NonNull ImageView icWhatsApp,
      @NonNull NestedScrollView scrollView, @NonNull View topDivider, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clMail = clMail;
    this.clPhone = clPhone;
    this.clWhatsApp = clWhatsApp;
    this.divider = divider;
    this.divider1 = divider1;
    this.icEmail = icEmail;
    this.icPhone = icPhone;
    this.icWhatsApp = icWhatsApp;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the returned root detached from any view
   * hierarchy.
   */
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the explicit addView do it; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in the order the fields are declared, from bottomDivider through tvTitle,
   * and the first null one stops the method.
   */
  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The rows and icons come in pairs per contact channel; a layout missing any row or icon
      // fails the bind, even if the other channels are complete.
      id = co.ke.longhorn.mbidhaa.R.id.clMail;
      ConstraintLayout clMail = rootView.findViewById(id);
      if (clMail == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clPhone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clWhatsApp;
      ConstraintLayout clWhatsApp = rootView.findViewById(id);
      if (clWhatsApp == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.icEmail;
      ImageView icEmail = rootView.findViewById(id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.icPhone;
      ImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.icWhatsApp;
      ImageView icWhatsApp = rootView.findViewById(id);
      if (icWhatsApp == null) {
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

      id = co.ke.longhorn.mbidhaa.R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found, so a
      // wrong root type shows up as ClassCastException and only when every child is present.
      return new DialogContactBinding((ConstraintLayout) rootView, bottomDivider, clMail, clPhone,
          clWhatsApp, divider, divider1, icEmail, icPhone, icWhatsApp, scrollView, topDivider,
          tvClose, tvTitle);
    }
    // The id is that of the first failed lookup in the sequence; if both icPhone and tvClose were
    // missing, only icPhone would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
