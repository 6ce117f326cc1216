/*
 * Wraps the school_level_tab layout, whose root is itself the only TextView, so no child lookups
 * are needed. inflate builds the view and bind casts it, returning a holder in which getRoot and
 * tvLevel are the same object.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

public final class SchoolLevelTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLevel;

  private SchoolLevelTabBinding(@NonNull TextView rootView, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolLevelTabBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter explicitly. The annotation is not enforced at run time, and
    // the casts below accept null without error, so without this check they would yield a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the level label.
    return new SchoolLevelTabBinding((TextView) rootView, (TextView) rootView);
  }
}
