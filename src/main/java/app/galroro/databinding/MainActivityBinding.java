/*
 * Gives typed access to the main screen's views: the drawer, the app bar with toolbar, spinner and
 * banner, the content area, the pager, the bottom navigation and the floating button. A subclass
 * constructor supplies every reference once, and the fields never change afterwards.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for activity_main: the drawer with the app bar (toolbar, spinner, banner), the community header, the main pager, the bottom navigation and the floating button.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Not a view but the binding of an included layout; its own views are reached through it, and it
   * keeps its own bind state.
   */
  @NonNull
  public final CommunityHeaderBinding contentInclude;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentViewPager viewPagerMain;

  /**
   * Arguments are assigned by position, so a subclass must pass the ten references in exactly this
   * order.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      BannerView banner,
      AHBottomNavigation bottomNavigation,
      CommunityHeaderBinding contentInclude,
      DrawerLayout drawer,
      FloatingActionButton fab,
      LinearLayout layoutContent,
      AppCompatSpinner spinner,
      Toolbar toolbar,
      FragmentViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bottomNavigation = bottomNavigation;
    this.contentInclude = contentInclude;
    this.drawer = drawer;
    this.fab = fab;
    this.layoutContent = layoutContent;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.viewPagerMain = viewPagerMain;
  }
}
