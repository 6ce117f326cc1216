/*
 * Binds the views of the content_overview layout to typed public fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up each of the 32 child ids in a fixed order, then
 * passes every result, with the root cast to NestedScrollView, to the private constructor. Because
 * an instance is created only after every lookup succeeds, each field is non-null for the life of
 * the binding. If a view is missing, bind instead throws a NullPointerException naming the id.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;
import co.ke.eazybooks.customer.views.WrapContentViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ContentOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and is exposed only through getRoot, typed as
   * NestedScrollView to match the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup that bind has
   * already null-checked, so it never holds null and always refers to a view inside rootView's
   * tree.
   */
  @NonNull
  public final CardView booksContainer;

  @NonNull
  public final LinearLayout booksLayout;

  @NonNull
  public final ShimmerFrameLayout booksShimmer;

  @NonNull
  public final ConstraintLayout booksTitle;

  @NonNull
  public final CardView cvViewBooks;

  @NonNull
  public final CardView cvViewSchools;

  @NonNull
  public final CardView cvViewStationery;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton icBooksAll;

  @NonNull
  public final ImageView icBooksAll2;

  @NonNull
  public final MaterialButton icSchoolsAll;

  @NonNull
  public final ImageView icSchoolsAll2;

  @NonNull
  public final MaterialButton icStationeryAll;

  @NonNull
  public final ImageView icStationeryAll2;

  /**
   * The class only holds these references; it does not connect indicator to viewPager or start any
   * shimmer, so that wiring is up to the code using the binding.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final CardView schoolsContainer;

  @NonNull
  public final LinearLayout schoolsLayout;

  @NonNull
  public final ShimmerFrameLayout schoolsShimmer;

  @NonNull
  public final ConstraintLayout schoolsTitle;

  @NonNull
  public final HorizontalScrollView scrollViewBooks;

  @NonNull
  public final HorizontalScrollView scrollViewSchools;

  @NonNull
  public final HorizontalScrollView scrollViewStationery;

  @NonNull
  public final ShimmerFrameLayout sliderShimmer;

  @NonNull
  public final CardView stationeryContainer;

  @NonNull
  public final LinearLayout stationeryLayout;

  @NonNull
  public final ShimmerFrameLayout stationeryShimmer;

  @NonNull
  public final ConstraintLayout stationeryTitle;

  @NonNull
  public final TextView tvBooksCount;

  @NonNull
  public final TextView tvSchoolsCount;

  @NonNull
  public final TextView tvStationeryCount;

  @NonNull
  public final WrapContentViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  private ContentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView booksContainer, @NonNull LinearLayout booksLayout,
      @NonNull ShimmerFrameLayout booksShimmer, @NonNull ConstraintLayout booksTitle,
      @NonNull CardView cvViewBooks, @NonNull CardView cvViewSchools,
      @NonNull CardView cvViewStationery, @NonNull View divider,
      @NonNull MaterialButton icBooksAll, @NonNull ImageView icBooksAll2,
      @NonNull MaterialButton icSchoolsAll, @NonNull ImageView icSchoolsAll2,
      @NonNull MaterialButton icStationeryAll, @NonNull ImageView icStationeryAll2,
      @NonNull ScrollingPagerIndicator indicator, @NonNull CardView schoolsContainer,
      @NonNull LinearLayout schoolsLayout, @NonNull ShimmerFrameLayout schoolsShimmer,
      @NonNull ConstraintLayout schoolsTitle, @NonNull HorizontalScrollView scrollViewBooks,
      @NonNull HorizontalScrollView scrollViewSchools,
      @NonNull HorizontalScrollView scrollViewStationery,
      @NonNull ShimmerFrameLayout sliderShimmer, @NonNull CardView stationeryContainer,
      @NonNull LinearLayout stationeryLayout, @NonNull ShimmerFrameLayout stationeryShimmer,
      @NonNull ConstraintLayout stationeryTitle, @NonNull TextView tvBooksCount,
      @NonNull TextView tvSchoolsCount, @NonNull TextView tvStationeryCount,
      @NonNull WrapContentViewPager viewPager,
      @NonNull ConstraintLayout viewPagerContainer) {
    // The values are copied as given with no checks, because bind has already rejected nulls.
    this.rootView = rootView;
    this.booksContainer = booksContainer;
    this.booksLayout = booksLayout;
    this.booksShimmer = booksShimmer;
    this.booksTitle = booksTitle;
    this.cvViewBooks = cvViewBooks;
    this.cvViewSchools = cvViewSchools;
    this.cvViewStationery = cvViewStationery;
    this.divider = divider;
    this.icBooksAll = icBooksAll;
    this.icBooksAll2 = icBooksAll2;
    this.icSchoolsAll = icSchoolsAll;
    this.icSchoolsAll2 = icSchoolsAll2;
    this.icStationeryAll = icStationeryAll;
    this.icStationeryAll2 = icStationeryAll2;
    this.indicator = indicator;
    this.schoolsContainer = schoolsContainer;
    this.schoolsLayout = schoolsLayout;
    this.schoolsShimmer = schoolsShimmer;
    this.schoolsTitle = schoolsTitle;
    this.scrollViewBooks = scrollViewBooks;
    this.scrollViewSchools = scrollViewSchools;
    this.scrollViewStationery = scrollViewStationery;
    this.sliderShimmer = sliderShimmer;
    this.stationeryContainer = stationeryContainer;
    this.stationeryLayout = stationeryLayout;
    this.stationeryShimmer = stationeryShimmer;
    this.stationeryTitle = stationeryTitle;
    this.tvBooksCount = tvBooksCount;
    this.tvSchoolsCount = tvSchoolsCount;
    this.tvStationeryCount = tvStationeryCount;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  /**
   * Returns the same root on every call. When inflate was called without attaching, this is the
   * view the caller must add to a window or parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater has no parent to
   * build layout parameters for the root, so the root's layout attributes from XML are not applied
   * until something adds it to a parent.
   */
  @NonNull
  public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToRoot false because with true it would return the parent
   * rather than the layout root, and bind needs the layout root. The parent is still passed so the
   * root gets layout parameters suited to it. If attachToParent is true, parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building anything. For example, if booksContainer is found
   * but booksLayout is not, the walk stops at that lookup, none of the later ids are searched, and
   * the exception names booksLayout.
   */
  @NonNull
  public static ContentOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path turns into a name.
    int id;
    // A labeled block stands in for repeated throw statements. Any break skips the return and
    // falls through to the shared error path. The block itself can only end through the return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.booksContainer;
      // findViewById searches rootView and all its descendants, including rootView itself. It is
      // generic, so a view of another class under this id fails with a ClassCastException at the
      // assignment rather than returning null.
      CardView booksContainer = rootView.findViewById(id);
      if (booksContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.booksLayout;
      LinearLayout booksLayout = rootView.findViewById(id);
      if (booksLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.booksShimmer;
      ShimmerFrameLayout booksShimmer = rootView.findViewById(id);
      if (booksShimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.booksTitle;
      ConstraintLayout booksTitle = rootView.findViewById(id);
      if (booksTitle == null) {
        break missingId;
      }

      id = R.id.cvViewBooks;
      CardView cvViewBooks = rootView.findViewById(id);
      if (cvViewBooks == null) {
        break missingId;
      }

      id = R.id.cvViewSchools;
      CardView cvViewSchools = rootView.findViewById(id);
      if (cvViewSchools == null) {
        break missingId;
      }

      id = R.id.cvViewStationery;
      CardView cvViewStationery = rootView.findViewById(id);
      if (cvViewStationery == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icBooksAll;
      MaterialButton icBooksAll = rootView.findViewById(id);
      if (icBooksAll == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icBooksAll2;
      ImageView icBooksAll2 = rootView.findViewById(id);
      if (icBooksAll2 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icSchoolsAll;
      MaterialButton icSchoolsAll = rootView.findViewById(id);
      if (icSchoolsAll == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icSchoolsAll2;
      ImageView icSchoolsAll2 = rootView.findViewById(id);
      if (icSchoolsAll2 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icStationeryAll;
      MaterialButton icStationeryAll = rootView.findViewById(id);
      if (icStationeryAll == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.icStationeryAll2;
      ImageView icStationeryAll2 = rootView.findViewById(id);
      if (icStationeryAll2 == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.schoolsContainer;
      CardView schoolsContainer = rootView.findViewById(id);
      if (schoolsContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.schoolsLayout;
      LinearLayout schoolsLayout = rootView.findViewById(id);
      if (schoolsLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.schoolsShimmer;
      ShimmerFrameLayout schoolsShimmer = rootView.findViewById(id);
      if (schoolsShimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.schoolsTitle;
      ConstraintLayout schoolsTitle = rootView.findViewById(id);
      if (schoolsTitle == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.scrollViewBooks;
      HorizontalScrollView scrollViewBooks = rootView.findViewById(id);
      if (scrollViewBooks == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.scrollViewSchools;
      HorizontalScrollView scrollViewSchools = rootView.findViewById(id);
      if (scrollViewSchools == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.scrollViewStationery;
      HorizontalScrollView scrollViewStationery = rootView.findViewById(id);
      if (scrollViewStationery == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.sliderShimmer;
      ShimmerFrameLayout sliderShimmer = rootView.findViewById(id);
      if (sliderShimmer == null) {
        break missingId;
      }

      id = R.id.stationeryContainer;
      CardView stationeryContainer = rootView.findViewById(id);
      if (stationeryContainer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.stationeryLayout;
      LinearLayout stationeryLayout = rootView.findViewById(id);
      if (stationeryLayout == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.stationeryShimmer;
      ShimmerFrameLayout stationeryShimmer = rootView.findViewById(id);
      if (stationeryShimmer == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.stationeryTitle;
      ConstraintLayout stationeryTitle = rootView.findViewById(id);
      if (stationeryTitle == null) {
        break missingId;
      }

      id = R.id.tvBooksCount;
      TextView tvBooksCount = rootView.findViewById(id);
      if (tvBooksCount == null) {
        break missingId;
      }

      id = R.id.tvSchoolsCount;
      TextView tvSchoolsCount = rootView.findViewById(id);
      if (tvSchoolsCount == null) {
        break missingId;
      }

      id = R.id.tvStationeryCount;
      TextView tvStationeryCount = rootView.findViewById(id);
      if (tvStationeryCount == null) {
        break missingId;
      }

      id = co.ke.longhorn.mbidhaa.R.id.viewPager;
      WrapContentViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      ConstraintLayout viewPagerContainer = rootView.findViewById(id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a NestedScrollView. That can
      // happen when bind is called directly on a view not inflated from this layout.
      return new ContentOverviewBinding((NestedScrollView) rootView, booksContainer, booksLayout,
          booksShimmer, booksTitle, cvViewBooks, cvViewSchools, cvViewStationery, divider,
          icBooksAll, icBooksAll2, icSchoolsAll, icSchoolsAll2, icStationeryAll, icStationeryAll2,
          indicator, schoolsContainer, schoolsLayout, schoolsShimmer, schoolsTitle,
          scrollViewBooks, scrollViewSchools, scrollViewStationery, sliderShimmer,
          stationeryContainer, stationeryLayout, stationeryShimmer, stationeryTitle, tvBooksCount,
          tvSchoolsCount, tvStationeryCount, viewPager, viewPagerContainer);
    }
    // getResourceName returns the "package:type/entry" form, for example "pkg:id/booksLayout", so
    // the message tells which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers do not have to declare or catch it; it surfaces where
    // the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
