package forum;

import androidx.fragment.app.Fragment;

import app.galroro.R;
import app.galroro.discussion.DiscussionListFragment;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * The pages of the community discussion tab: the topics of all its forums sorted hot, new,
 * discussed and sticky.
 */
public class ForumPagerAdapter extends BaseFragmentPagerAdapter {

    private static final String[] SORTS = {"hot", "new", "discussed", "sticky"};
    private static final int[] TITLES = {R.string.title_hot_deals, R.string.title_new_deals,
            R.string.title_commented, R.string.title_sticky};

    public ForumPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return DiscussionListFragment.Companion.newInstance("dealsTopic", SORTS[position], "all");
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
        return SORTS.length;
    }
}
