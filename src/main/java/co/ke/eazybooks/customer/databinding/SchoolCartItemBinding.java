/*
 * Exposes the ConstraintLayout root of the school_cart_item layout together with two text views,
 * one for a count and one for a name. inflate creates and optionally attaches the tree, then calls
 * bind, which resolves both children and throws if either is absent.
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

public final class SchoolCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private SchoolCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach mean no container is involved; the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCartItemBinding bind(@NonNull View rootView) {
    final TextView tvCount;
    // Each lookup is followed by its own null check, so the failure message can name exactly which
    // id the layout lacks.
    tvCount = rootView.findViewById(R.id.tvCount);
    if (tvCount == null) {
      final String _missingId = rootView.getResources().getResourceName(R.id.tvCount);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    final TextView tvName;
    tvName = rootView.findViewById(co.ke.longhorn.mbidhaa.R.id.tvName);
    if (tvName == null) {
      final String _missingId = rootView.getResources().getResourceName(co.ke.longhorn.mbidhaa.R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }
    // Both children were checked as non-null above, matching the @NonNull markings on the fields.
    return new SchoolCartItemBinding((ConstraintLayout) rootView, tvCount, tvName);
  }
}
