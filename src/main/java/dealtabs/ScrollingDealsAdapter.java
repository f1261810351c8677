/*
 * Supplies the three My Zone pages to the base fragment pager adapter. The length of TITLES sets
 * the page count, and createFragment builds each page's fragment when asked.
 */
package dealtabs;

import androidx.fragment.app.Fragment;

import com.galroro.app.DDApplication;
import com.galroro.app.myzone.fragment.MoreFragment;
import com.galroro.app.myzone.fragment.NotificationFragment;

import app.galroro.R;
import app.galroro.profile.MyProfileFragment;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * The pages of the My Zone tab: notifications, the signed-in user's profile (the page shown by
 * default) and more settings.
 */
public class ScrollingDealsAdapter extends BaseFragmentPagerAdapter {

    /**
     * The order must match createFragment's cases: notifications, profile, more.
     */
    private static final int[] TITLES = {R.string.title_notifications, R.string.title_profile,
            R.string.title_more};

    public ScrollingDealsAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return NotificationFragment.newInstance();
            case 1:
                // Reads the signed-in user's id when the fragment is created, so the profile page
                // keeps that id until it is built again.
                return MyProfileFragment.newInstance(DDApplication.getInstance().getSession().getUserIdAsInt());
            default:
                // Position 2, and any other position, gets the more-settings page.
                return new MoreFragment();
        }
    }

    @Override
    protected int getPageTitleRes(int position) {
        // Valid only for positions 0 to 2; any other position is outside the array.
        return TITLES[position];
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
