/*
 * Wraps the place_item layout, exposing its ConstraintLayout root and two text views named primary
 * and secondary. The inflate overloads produce the view tree, and bind pulls both children out by
 * id. If a child is missing, bind throws a NullPointerException naming that id before any holder
 * is created.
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

public final class PlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private PlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; the holder never re-inflates.
    return rootView;
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the layout root as the value given
    // to bind, even when a parent is supplied.
    View root = inflater.inflate(R.layout.place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    final TextView tvPrimary;
    // tvPrimary is checked before tvSecondary, so when both are absent the message names only
    // tvPrimary.
    tvPrimary = rootView.findViewById(R.id.tvPrimary);
    if (tvPrimary == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvPrimary);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvSecondary;
    tvSecondary = rootView.findViewById(R.id.tvSecondary);
    if (tvSecondary == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvSecondary);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    return new PlaceItemBinding((ConstraintLayout) rootView, tvPrimary, tvSecondary);
  }
}
