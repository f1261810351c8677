/*
 * Abstract holder for a tabbed screen. It holds a coordinator with an app bar and collapsing
 * toolbar, an included toolbar kept as its own ToolbarBinding, a rating bar with a
 * total-recommendations label, a tab strip and a fragment view pager. Subclasses pass in the views
 * already found in the inflated layout, and the constructor only stores them.
 */
package app.galroro.databinding;

import androidx.appcompat.widget.AppCompatRatingBar;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView totalRecommendations;

  /**
   * Held as a nested binding rather than a view, so the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FragmentViewPager viewPager;

  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      AppCompatRatingBar ratingBar, TabLayout tabLayout, AppCompatTextView totalRecommendations,
      ToolbarBinding toolbar, FragmentViewPager viewPager) {
    // _localFieldCount sizes ViewDataBinding's observed-field slots; the implementation passes 1
    // for the nested toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.totalRecommendations = totalRecommendations;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
