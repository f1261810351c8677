package forum;

import androidx.fragment.app.Fragment;

import app.deals.DealsFragment;
import app.galroro.R;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * The page of the community discussion tab: the community's discussion topics, as DealsFragment
 * lists them for "dealsTopic" (DiscussionListFragment loads nothing in community mode).
 */
public class ForumPagerAdapter extends BaseFragmentPagerAdapter {

    public ForumPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return DealsFragment.newInstance("dealsTopic", "", 0, false);
    }

    @Override
    protected int getPageTitleRes(int position) {
        return R.string.title_discussion;
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
