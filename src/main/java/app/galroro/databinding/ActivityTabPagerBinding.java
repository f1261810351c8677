/*
 * Declares the typed view references for the tab pager screen and the static entry points that
 * inflate it. A subclass constructor supplies each view once, and the final fields stay fixed
 * afterwards. inflate loads R.layout.activity_tab_pager through ViewDataBinding.inflateInternal,
 * which builds the binding and returns it as this type.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.galroro.R;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_tab_pager: a collapsing toolbar with search and tabs over a fragment pager.
 */
public abstract class ActivityTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
   * handed straight to ViewDataBinding.
   */
  protected ActivityTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator,
      FloatingActionButton fab,
      SearchView searchView,
      TabLayout tabLayout,
      Toolbar toolbar,
      FragmentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false yields a detached view tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTabPagerBinding>inflateInternal(inflater, R.layout.activity_tab_pager, null, false, component);
  }
}
