/*
 * Holds typed references to the views of the main activity layout: an app bar with a collapsing
 * toolbar, a banner, a tab strip and a view pager, all inside a coordinator layout. A subclass
 * fills every field once in the protected constructor, and since the fields are final they never
 * change afterward.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BannerView ratioFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding of an included layout rather than a view; the included layout's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FragmentViewPager viewpager;

  /**
   * Fields are assigned in parameter order after super, which sizes the observed-field table from
   * _localFieldCount.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, BannerView ratioFrameLayout, TabLayout tabLayout,
      ToolbarBinding toolbar, FragmentViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ratioFrameLayout = ratioFrameLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }
}
