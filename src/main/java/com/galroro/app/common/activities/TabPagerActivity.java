/*
 * Hosts a tabbed, swipeable set of fragments under a collapsing app bar, and leaves creation of
 * the pager adapter to subclasses. onCreate inflates the binding, copies its views into protected
 * fields and then calls initPager. initPager builds the adapter once through createAdapter,
 * attaches it to the pager and links the tab strip to it. The activity is its own tab listener,
 * but only a reselected tab does anything: its cached fragment is scrolled back to the top.
 */
package com.galroro.app.common.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.galroro.R;

import base.BaseFragment3;
import app.pager2.BaseFragmentPagerAdapter;
import app.galroro.databinding.ActivityTabPagerBinding;
import filters.BaseListFragment;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerActivity<V extends BaseFragmentPagerAdapter> extends DDBaseActivity
        implements TabLayout.OnTabSelectedListener {

    protected Toolbar toolbar;
    protected SearchView searchView;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected AppBarLayout appBarLayout;
    protected CoordinatorLayout coordinatorLayout;
    /**
     * Null until initPager first runs; once it is set, later initPager calls do nothing.
     */
    protected V adapter;
    protected FragmentViewPager viewPager;
    protected TabLayout tabLayout;
    protected FloatingActionButton fab;
    protected ActivityTabPagerBinding binding;

    private void setupAdapter() {
        adapter = createAdapter();
        invalidateOptionsMenu();
        if (viewPager != null)
            viewPager.setAdapter(adapter);
    }

    protected abstract V createAdapter();

    /**
     * The adapter has to be attached before setupTabsWithPager, because the tab strip builds its
     * tabs from the pager's adapter.
     */
    protected void initPager() {
        if (adapter == null) {
            setupAdapter();
            setupTabsWithPager();
            // Keeps up to three pages on each side of the current one alive, so nearby tabs are
            // not recreated when the user swipes to them.
            if (viewPager != null)
                viewPager.setOffscreenPageLimit(3);
        }
    }

    /**
     * Read once in onCreate; with the default false the floating button is hidden.
     */
    protected boolean shouldShowFab() {
        return false;
    }

    public void setupTabsWithPager() {
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    protected int getLayoutResId() {
        Log.e("TabPagerActivity", " getLayoutId");
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("TabPagerActivity", " onCreate");

        super.onCreate(savedInstanceState);

        binding = ActivityTabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        searchView = binding.searchView;
        collapsingToolbar = binding.collapsingToolbar;
        appBarLayout = binding.appBar;
        coordinatorLayout = binding.coordinator;
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        fab = binding.fab;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
        binding.searchView.setVisibility(View.GONE);
        // Selected and unselected tabs get the same text color.
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.secondary_text_new), ContextCompat.getColor(this, R.color.secondary_text_new));
        // Must come after the field assignments above, because initPager reads viewPager and
        // tabLayout.
        initPager();

        if (fab != null)
            if (shouldShowFab()) {
                fab.show();
            } else
                fab.hide();


        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Passes the fragment-resume event on to the pager.
        if (viewPager != null) viewPager.onFragmentsResumed();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Only a fragment the adapter has cached for this position is scrolled. With no cached
        // fragment, nothing happens.
        if (tab == null) return;
        try {
            final int position = tab.getPosition();
            Fragment fragment = adapter.getCachedFragment(position);
            if (fragment == null) return;
            // A fragment of both types gets scrolled by both calls.
            if (fragment instanceof BaseListFragment)
                ((BaseListFragment) fragment).scrollToTop();
            if (fragment instanceof BaseFragment3)
                ((BaseFragment3) fragment).scrollToTop();
        } catch (Exception e) {
            // Any exception during lookup or scrolling is printed and dropped, so reselecting a
            // tab never ends the activity.
            e.printStackTrace();
        }
    }

}
