/*
 * Forum tab, a tab-pager fragment whose pages come from ForumPagerAdapter. When shown, it hides
 * the host's tab strip and floating action button and reports itself as the selected tab fragment.
 */
package app.deals2;

import android.os.Bundle;

import forum.ForumPagerAdapter;

public class ForumTabFragment extends TabPagerFragment<ForumPagerAdapter> {

    public static ForumTabFragment newInstance() {
        Bundle args = new Bundle();
        ForumTabFragment fragment = new ForumTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (listener != null) {
            listener.setTabVisible(false);
            listener.setFabVisible(false);
            listener.onTabFragmentSelected(false, this);
        }
    }

    @Override
    protected ForumPagerAdapter createAdapter() {
        return new ForumPagerAdapter(this);
    }
}
