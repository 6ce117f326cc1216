/*
 * Binds the content_account layout and holds references to its 24 child views: seven
 * ConstraintLayout rows, seven plain View dividers, seven ImageViews and three TextViews. inflate
 * creates the tree from the layout and passes it to bind. bind looks up every view in constructor
 * order, records each id before its lookup, and throws on the first missing one, naming it. A
 * binding therefore exists only when every field is non-null. The class sets no text, images or
 * listeners itself.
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
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class ContentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cl-prefixed fields are the seven ConstraintLayout rows. This class only stores them and
   * attaches no listeners.
   */
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clPartners;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clReturn;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them. This
   * binding holds divider, divider1 and divider6 through divider10.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * The seven icon fields are ImageViews found by id. Any drawable they show comes from the layout
   * or from callers, not from this class.
   */
  @NonNull
  public final ImageView icCart;

  @NonNull
  public final ImageView icContact;

  @NonNull
  public final ImageView icOrder;

  @NonNull
  public final ImageView icPartners;

  @NonNull
  public final ImageView icPrivacy;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ImageView icon;

  /**
   * The three TextViews are bound without any initial text being set here.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every argument has
   * already passed its null check.
   */
  private ContentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clOrders,
      @NonNull ConstraintLayout clPartners, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clReturn, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull ImageView icCart,
      @NonNull ImageView icContact, @NonNull ImageView icOrder, @NonNull ImageView icPartners,
      @NonNull ImageView icPrivacy, @NonNull ImageView icReturn, @NonNull ImageView icon,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.clContact = clContact;
    this.clLogout = clLogout;
    this.clOrders = clOrders;
    this.clPartners = clPartners;
    this.clPrivacy = clPrivacy;
    this.clReturn = clReturn;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.icCart = icCart;
    this.icContact = icContact;
    this.icOrder = icOrder;
    this.icPartners = icPartners;
    this.icPrivacy = icPrivacy;
    this.icReturn = icReturn;
    this.icon = icon;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-based layout params and is not attached anywhere.
   */
  @NonNull
  public static ContentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the flag below rather than by the inflater. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and jumps to the error path after it. This
    // avoids nesting 24 null checks.
    missingId: {
      // The row, divider and text ids come from co.ke.longhorn.mbidhaa.R, while divider1 through
      // icon use the app's R. Keep each id assignment in the same class as its lookup.
      id = co.ke.longhorn.mbidhaa.R.id.clCart;
      ConstraintLayout clCart = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clCart);
      if (clCart == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clContact;
      ConstraintLayout clContact = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clContact);
      if (clContact == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clLogout;
      ConstraintLayout clLogout = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clLogout);
      if (clLogout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clOrders;
      ConstraintLayout clOrders = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clOrders);
      if (clOrders == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clPartners;
      ConstraintLayout clPartners = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clPartners);
      if (clPartners == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clPrivacy;
      ConstraintLayout clPrivacy = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clPrivacy);
      if (clPrivacy == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.clReturn;
      ConstraintLayout clReturn = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.clReturn);
      if (clReturn == null) {
        break missingId;
      }

      // divider is the last id taken from co.ke.longhorn.mbidhaa.R before the run that uses the
      // app's R, starting at divider1.
      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(R.id.divider10);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(R.id.divider6);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(R.id.divider7);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(R.id.divider8);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(R.id.divider9);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.icCart;
      ImageView icCart = rootView.findViewById(R.id.icCart);
      if (icCart == null) {
        break missingId;
      }

      id = R.id.icContact;
      ImageView icContact = rootView.findViewById(R.id.icContact);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.icOrder;
      ImageView icOrder = rootView.findViewById(R.id.icOrder);
      if (icOrder == null) {
        break missingId;
      }

      id = R.id.icPartners;
      ImageView icPartners = rootView.findViewById(R.id.icPartners);
      if (icPartners == null) {
        break missingId;
      }

      id = R.id.icPrivacy;
      ImageView icPrivacy = rootView.findViewById(R.id.icPrivacy);
      if (icPrivacy == null) {
        break missingId;
      }

      id = R.id.icReturn;
      ImageView icReturn = rootView.findViewById(R.id.icReturn);
      if (icReturn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // From tvEmail onward the lookups switch back to co.ke.longhorn.mbidhaa.R.
      id = co.ke.longhorn.mbidhaa.R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvName;
      TextView tvName = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      // Many arguments share a type: seven View and seven ImageView values sit next to each other.
      // Swapping two of them would still compile but would bind the wrong views, so this order
      // must match the constructor exactly. The cast requires the root to be a ConstraintLayout.
      return new ContentAccountBinding((ConstraintLayout) rootView, clCart, clContact, clLogout,
          clOrders, clPartners, clPrivacy, clReturn, divider, divider1, divider10, divider6,
          divider7, divider8, divider9, icCart, icContact, icOrder, icPartners, icPrivacy, icReturn,
          icon, tvEmail, tvName, tvPhone);
    }
    // For example, if all rows and dividers are found but icPartners is not, id still holds
    // R.id.icPartners. The message then names that id, and later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
