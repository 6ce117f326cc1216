/*
 * Gives typed access to the school cart layout: a scrolling root holding a list, subtotal,
 * delivery fee and delivery time rows, labels, a title and five dividers. The inflate overloads
 * create the tree from the layout resource and pass its root to bind. Bind looks up all seventeen
 * children in field order and throws on the first one missing, so every public field of a returned
 * binding is non-null. The binding holds no state beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class ContentSchoolCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDeliveryTime;

  @NonNull
  public final ConstraintLayout clSubTotal;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeeLabel;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks each of the seventeen children for
   * null before calling it.
   */
  private ContentSchoolCartBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDeliveryTime, @NonNull ConstraintLayout clSubTotal,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout timeContainer,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryFeeLabel,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvLabel, @NonNull TextView tvNoItem,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDeliveryTime = clDeliveryTime;
    this.clSubTotal = clSubTotal;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.recyclerView = recyclerView;
    this.timeContainer = timeContainer;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeLabel = tvDeliveryFeeLabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvLabel = tvLabel;
    this.tvNoItem = tvNoItem;
    this.tvSubTotal = tvSubTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSchoolCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container;
    // it must be added to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSchoolCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflation so bind always receives the layout root;
    // passing true to inflate would return the parent instead. AttachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_school_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSchoolCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and the earliest missing view wins. If both divider2 and tvTitle
    // are absent, the error names divider2 only.
    missingId: {
      id = R.id.clDeliveryTime;
      ConstraintLayout clDeliveryTime = rootView.findViewById(id);
      if (clDeliveryTime == null) {
        break missingId;
      }

      id = R.id.clSubTotal;
      ConstraintLayout clSubTotal = rootView.findViewById(id);
      if (clSubTotal == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvDeliveryFee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeeLabel;
      TextView tvDeliveryFeeLabel = rootView.findViewById(id);
      if (tvDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvNoItem;
      TextView tvNoItem = rootView.findViewById(id);
      if (tvNoItem == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast comes last, so a wrong
      // root type surfaces only once every child was found.
      return new ContentSchoolCartBinding((NestedScrollView) rootView, clDeliveryTime, clSubTotal,
          container, divider1, divider2, divider3, divider4, divider5, recyclerView, timeContainer,
          tvDeliveryFee, tvDeliveryFeeLabel, tvDeliveryTime, tvLabel, tvNoItem, tvSubTotal,
          tvTitle);
    }
    // The message holds the resource name of the failing id, such as package:id/tvNoItem when only
    // tvNoItem is missing. GetResourceName itself throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
