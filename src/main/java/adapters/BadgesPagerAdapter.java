package adapters;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.galroro.R;
import app.galroro.profile.BadgesFragment;
import app.galroro.profile.RankFragment;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * The badge tabs: rank, activity badges, VIP badges and, once the user has any, IPL badges.
 * Only the signed-in user's own badges can be selected.
 */
public class BadgesPagerAdapter extends BaseFragmentPagerAdapter {

    private static final int[] TITLES = {R.string.badges_tab_rank, R.string.badges_tab_activity,
            R.string.badges_tab_vip, R.string.badges_tab_ipl};

    private int tabCount;
    private final boolean selectable;

    public BadgesPagerAdapter(AppCompatActivity activity, int tabCount, boolean selectable) {
        super(activity);
        this.tabCount = tabCount;
        this.selectable = selectable;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return RankFragment.newInstance(selectable);
            case 1:
                return BadgesFragment.newInstance(selectable, "activity_badges");
            case 2:
                return BadgesFragment.newInstance(selectable, "vip_badges");
            default:
                return BadgesFragment.newInstance(selectable, "ipl_badges");
        }
    }

    /**
     * The page made for position, or null past the tabs. The pager makes its pages when it is first
     * laid out; a page asked for before that (the badges' answer can come first) is made and added
     * now, and the pager takes it as made.
     */
    public Fragment getFragment(int position) {
        if (getCachedFragment(position) == null && position < getCount()) {
            ViewGroup pager = activity.findViewById(R.id.viewPager);
            instantiateItem(pager, position);
            finishUpdate(pager);
        }
        return getCachedFragment(position);
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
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
        return tabCount;
    }
}
