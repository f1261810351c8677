/*
 * Abstract base binding that holds the views of a store-details screen: a collapsing header with
 * logo, name, rating and review counts above a tab layout and a view pager. A subclass finds the
 * views and passes them to the constructor, and this class only stores them in public final
 * fields. _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
 * it.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_store_details_new: the store header (logo, name, rating, reviews) over its tabs.
 */
public abstract class TabbedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewTotalRecommendations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * A project pager type rather than the platform ViewPager.
   */
  @NonNull
  public final FragmentViewPager viewpager;

  /**
   * The argument order must match the subclass call. Three AppCompatTextView parameters sit among
   * the others, and swapping them would still compile.
   */
  protected TabbedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      CardView cardBackground,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator,
      AppCompatImageView ivStoreLogo,
      AppCompatRatingBar ratingBar,
      TabLayout tabLayout,
      AppCompatTextView textViewTotalRecommendations,
      Toolbar toolbar,
      AppCompatTextView tvReviewCount,
      AppCompatTextView tvStoreName,
      FragmentViewPager viewpager) {
    // The super call must come first. It records the root and the field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardBackground = cardBackground;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivStoreLogo = ivStoreLogo;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.textViewTotalRecommendations = textViewTotalRecommendations;
    this.toolbar = toolbar;
    this.tvReviewCount = tvReviewCount;
    this.tvStoreName = tvStoreName;
    this.viewpager = viewpager;
  }
}
