package grouptabs;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.pager2.BaseFragmentPagerAdapter;

/**
 * Pages over a list of TabItems. The list is shared with the caller, who adds a tab and then calls
 * notifyDataSetChanged.
 */
public class TabPagerAdapter extends BaseFragmentPagerAdapter {

    private final List<TabItem> tabs;

    public TabPagerAdapter(Fragment fragment, List<TabItem> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    protected int getPageTitleRes(int position) {
        return tabs.get(position).getTitleRes();
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
