/*
 * Declares the home screen binding as an abstract base with final references to its views: two app
 * bars, a collapsing toolbar, a radio group with three tab buttons and a view pager. It also holds
 * two nested bindings for included layouts. A subclass finds these views and passes them to the
 * protected constructor. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores each reference once, so the fields never change after construction.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatRadioButton tabHome;

  @NonNull
  public final AppCompatRadioButton tabDeals;

  @NonNull
  public final AppCompatRadioButton tabCommunity;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding for an included header layout; the header's children are reached through its
   * own fields.
   */
  @NonNull
  public final TripleTextBinding headerLayout;

  @NonNull
  public final AppBarLayout secondaryAppBar;

  @NonNull
  public final DDImageView logo;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Also a nested binding: the search bar comes from an included layout typed as TimerBinding, not
   * a plain view.
   */
  @NonNull
  public final TimerBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentViewPager viewPager;

  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatRadioButton tabHome, AppCompatRadioButton tabDeals,
      AppCompatRadioButton tabCommunity, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, TripleTextBinding headerLayout,
      AppBarLayout secondaryAppBar, DDImageView logo, RadioGroup tabGroup,
      RelativeLayout contentLayout, TimerBinding searchBar, Toolbar toolbar,
      FragmentViewPager viewPager) {
    // The superclass call must run first. The parameters after _localFieldCount are assigned to
    // fields in declaration order, so a subclass must pass the three same-typed tab buttons and
    // the two AppBarLayouts in exactly this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabHome = tabHome;
    this.tabDeals = tabDeals;
    this.tabCommunity = tabCommunity;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.headerLayout = headerLayout;
    this.secondaryAppBar = secondaryAppBar;
    this.logo = logo;
    this.tabGroup = tabGroup;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
