package com.galroro.util.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.pager2.BaseFragmentPagerAdapter;
import base.BaseFragment3;

/**
 * A pager of fragments (its adapter is a BaseFragmentPagerAdapter) that tells the fragments when
 * they are shown and hidden: the selected page's fragment gets onVisible(), the page left gets
 * onHidden().
 */
public class FragmentViewPager extends ViewPager {

    private int shownPosition = -1;

    public FragmentViewPager(Context context) {
        super(context);
        init();
    }

    public FragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BaseFragment3 previous = pageFragment(shownPosition);
                if (previous != null) previous.onHidden();
                shownPosition = position;
                BaseFragment3 current = pageFragment(position);
                if (current != null) current.onVisible();
            }
        });
    }

    private BaseFragment3 pageFragment(int position) {
        PagerAdapter adapter = getAdapter();
        if (position < 0 || !(adapter instanceof BaseFragmentPagerAdapter)) return null;
        Fragment fragment = ((BaseFragmentPagerAdapter) adapter).getCachedFragment(position);
        return fragment instanceof BaseFragment3 && fragment.isAdded() ? (BaseFragment3) fragment : null;
    }

    /**
     * The pager became visible: its current page is shown again.
     */
    public void onShow() {
        shownPosition = getCurrentItem();
        BaseFragment3 current = pageFragment(shownPosition);
        if (current != null) current.onVisible();
    }

    /**
     * The pager was hidden: its current page is hidden too.
     */
    public void onHide() {
        BaseFragment3 current = pageFragment(getCurrentItem());
        if (current != null) current.onHidden();
    }

    /**
     * The host resumed its fragments; the current page counts as shown.
     */
    public void onFragmentsResumed() {
        onShow();
    }

    /**
     * Reloads the content of every page that has a fragment.
     */
    public void refresh() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseFragment3 fragment = pageFragment(i);
            if (fragment != null) fragment.updateViews();
        }
    }

    public void refreshFragments() {
        refresh();
    }

    /**
     * Reloads only the content of the current page.
     */
    public void refreshCurrentPage() {
        BaseFragment3 current = pageFragment(getCurrentItem());
        if (current != null) current.updateViews();
    }
}
