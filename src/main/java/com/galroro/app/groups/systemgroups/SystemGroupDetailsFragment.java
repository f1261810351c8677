/*
 * A tabbed pager for one system group, identified by a permalink that newInstance stores in the
 * arguments and createAdapter hands to the CategoryPagerAdapter. Tab 0 is expected to hold a
 * DealsFragment and tab 1 a CouponsFragment. For those tabs the fragment opens a
 * StoresFilterDialog seeded with the tab's current stores, receives the result as
 * FilterChangeListener, pushes the filters into the tab, and then re-checks whether subscribing is
 * enabled. That flag goes to the attached context if it implements FilterStateListener, and it is
 * true only when the current tab's store list is non-empty.
 */
package com.galroro.app.groups.systemgroups;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.category.CategoryPagerAdapter;
import app.coupons.CouponsFragment;
import app.deals.DealsFragment;
import app.filter.dialogs.StoresFilterDialog;
import app.deals2.TabPagerFragment;

import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;

import java.util.List;

public class SystemGroupDetailsFragment extends TabPagerFragment<CategoryPagerAdapter> implements FiltersDialog.FilterChangeListener {

    private String permalink;

    /**
     * The permalink is stored under "permalink", which readArguments reads back.
     */
    public static SystemGroupDetailsFragment newInstance(String permalink) {
        Bundle args = new Bundle();
        args.putString("permalink", permalink);
        SystemGroupDetailsFragment fragment = new SystemGroupDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach only when the context implements FilterStateListener; otherwise it stays
     * null and setSubscribeEnabled does nothing.
     */
    private FilterStateListener listener2;

    private void setSubscribeEnabled(boolean isSubscribeEnabled) {
        FilterStateListener listener = listener2;
        if (null != listener)
            listener.setSubscribeEnabled(isSubscribeEnabled);
    }

    public interface FilterStateListener {
        void setSubscribeEnabled(boolean isSubscribeEnabled);
    }


    /**
     * Re-runs the subscribe check for the visible page without any page change.
     */
    void refreshCurrentPage() {
        ViewPager viewPager = this.viewPager;
        if (null == viewPager) return;
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Tabs other than 0 and 1, or a tab holding an unexpected fragment type, open no dialog.
     */
    void showDetailsTabsDialog() {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) return;
        int position = viewPager.getCurrentItem();
        Fragment fragment = adapter.getFragment(position);

        if (position == 0) {
            if (fragment instanceof DealsFragment) {
                // Both tabs build the dialog with the same false flag and 710 value; only the
                // store list differs.
                StoresFilterDialog dialog = StoresFilterDialog.newInstance(
                        ((DealsFragment) fragment).getSelectedStores(),
                        false,
                        710);

                // The chosen filters come back through onFiltersApplied on this fragment.
                dialog.setListener(SystemGroupDetailsFragment.this);
                dialog.show(getChildFragmentManager(), "SystemGroupDetailsTabs");
            }
        } else if (position == 1) {
            if (fragment instanceof CouponsFragment) {
                StoresFilterDialog dialog = StoresFilterDialog.newInstance(
                        ((CouponsFragment) fragment).getStores(),
                        false,
                        710);

                dialog.setListener(SystemGroupDetailsFragment.this);
                dialog.show(getChildFragmentManager(), "SystemGroupDetailsTabs");
            }
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    public String getScreenName() {
        return "System Groups";
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);

        // Defaults to null if the arguments carry no permalink.
        permalink = args.getString("permalink", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterStateListener) {
            this.listener2 = (FilterStateListener) context;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) return;
        // For example, a deals tab with two selected stores enables subscribing, and an empty
        // store list disables it.
        Fragment fragment = adapter.getFragment(viewPager.getCurrentItem());

        if (position == 0) {
            if (fragment instanceof DealsFragment) {
                setSubscribeEnabled(((DealsFragment) fragment).getSelectedStores().size() > 0);
            } else {
                setSubscribeEnabled(false);
            }
        } else if (position == 1) {
            if (fragment instanceof CouponsFragment) {
                setSubscribeEnabled(((CouponsFragment) fragment).getStores().size() > 0);
            } else {
                setSubscribeEnabled(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onHidden is also run whenever the fragment pauses.
        onHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
    }

    @Override
    public void onFiltersApplied(List<FilterItem> filters, int dialogType) {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) return;
        int position = viewPager.getCurrentItem();
        // Filters go to the fragment shown now, the same tab that opened the dialog unless the
        // page changed meanwhile.
        Fragment fragment = adapter.getFragment(position);

        if (position == 0) {
            if (fragment instanceof DealsFragment) {
                ((DealsFragment) fragment).onFiltersApplied(filters, 710);
            }
        } else if (position == 1) {
            if (fragment instanceof CouponsFragment) {
                ((CouponsFragment) fragment).applyFilters(filters);
            }
        }

        // Re-checks after the filters change, so clearing every store disables subscribing at
        // once.
        onPageSelected(position);
    }

    @Override
    public void onClearOption(int option) {

    }

    @Override
    public void updateViews() {
        super.updateViews();
    }

    @Override
    protected CategoryPagerAdapter createAdapter() {
        // Builds the pager adapter with the permalink read from the arguments.
        return new CategoryPagerAdapter(this, permalink);
    }
}
