/*
 * Holds typed references to the views of a home screen: a coordinator layout with an app bar, a
 * collapsing toolbar, a search view, tabs and a fragment view pager. The layout declares no bound
 * variables. A subclass locates the views and passes them to the constructor, which stores them in
 * public final fields.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FragmentViewPager viewPager;

    /**
     * The views are stored in argument order without checks. localFieldCount is forwarded so that
     * ViewDataBinding can size its table of observed fields.
     */
    protected HomeBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final CollapsingToolbarLayout collapsingToolbar, final FrameLayout contentFrame, final CoordinatorLayout coordinator, final SearchView searchView, final TabLayout tabLayout, final Toolbar toolbar, final FragmentViewPager viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentFrame = contentFrame;
        this.coordinator = coordinator;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
