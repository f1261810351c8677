/*
 * Home deals tab, a tab-pager fragment whose pages come from ScrollingDealsAdapter. Each time it
 * becomes visible it hides the host's tab strip and floating action button, reports itself as the
 * selected tab fragment, and moves the pager to page 1 unless a UTM start index is set.
 */
package app.deals2;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dealtabs.ScrollingDealsAdapter;

public class DealsHomeFragment extends TabPagerFragment<ScrollingDealsAdapter> {

    public static DealsHomeFragment newInstance() {
        Bundle args = new Bundle();
        DealsHomeFragment fragment = new DealsHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected ScrollingDealsAdapter createAdapter() {
        return new ScrollingDealsAdapter(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (listener != null) {
            listener.setTabVisible(false);
            listener.setFabVisible(false);
            listener.onTabFragmentSelected(false, this);
        }

        // nothing to select while there is no pager yet
        if (this.viewPager == null) {
            return;
        }

        // The default page is applied only when UtmTracker reports start index 0; any other start
        // index returns here.
        if (UtmTracker.getStartIndex() != 0) {
            return;
        }

        if (this.viewPager.getCurrentItem() == 1) {
            return;
        }

        // The switch runs on the UI thread 100 ms later, not inside onVisible. Example: start
        // index 0 and the pager on page 0 means page 1 shows, without animation, after 100 ms.
        this.viewPager.postDelayed(() -> this.viewPager.setCurrentItem(1, false), 100L);
    }
}
