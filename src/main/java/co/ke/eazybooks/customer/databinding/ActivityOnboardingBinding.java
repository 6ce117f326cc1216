/*
 * Wraps the activity_onboarding layout and holds typed references to its button, controls
 * container, tab layout, next and skip labels, and view pager. The inflate overloads build the
 * tree and pass the root to bind. bind resolves all six children by ID in declaration order. It
 * constructs the binding only if every lookup succeeds; otherwise it throws with the resource name
 * of the first missing view.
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
import androidx.viewpager2.widget.ViewPager2;

import co.ke.eazybooks.customer.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view bound to this ID must be a MaterialButton or a subclass
   * of it.
   */
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull ConstraintLayout controlsContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    // Argument order here must match the call at the end of bind, since several parameters share
    // types, such as the two TextViews.
    this.rootView = rootView;
    this.btn = btn;
    this.controlsContainer = controlsContainer;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // below, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before the lookup. For example, if btn, controlsContainer and
    // tabLayout resolve but tvNext does not, id holds tvNext's ID when the block exits, and the
    // error names tvNext.
    missingId: {
      id = co.ke.longhorn.mbidhaa.R.id.btn;
      // findViewById is generic, so if the view has a different type, assigning it here throws
      // ClassCastException rather than returning null.
      MaterialButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      ConstraintLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All six lookups passed. The root must be a ConstraintLayout, or this cast throws.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btn, controlsContainer,
          tabLayout, tvNext, tvSkip, viewPager);
    }
    // getResourceName converts the numeric ID into a readable name, so the failure message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
