package app.adapters;

import androidx.fragment.app.Fragment;

import app.deals.DealsFragment;
import app.galroro.R;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * The pages of the deals tab: hot, new and discussed deals, and the personal "my deals" feed,
 * which community mode leaves out. Page 1 is the new-deals list.
 */
public class DealsPagerAdapter extends BaseFragmentPagerAdapter {

    private static final String[] TYPES = {"homeHot", "homeNew", "homeDiscussed", "myDeals"};
    private static final int[] TITLES = {R.string.title_hot_deals, R.string.title_new_deals,
            R.string.title_discuss, R.string.title_my_deals};

    private final boolean communityMode;

    public DealsPagerAdapter(Fragment fragment, boolean communityMode) {
        super(fragment);
        this.communityMode = communityMode;
    }

    @Override
    public Fragment createFragment(int position) {
        return DealsFragment.newInstance(TYPES[position], "", 0, false);
    }

    @Override
    protected int getPageTitleRes(int position) {
        return TITLES[position];
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return communityMode ? 3 : 4;
    }
}
