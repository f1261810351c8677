package app.category;

import androidx.fragment.app.Fragment;

import app.coupons.CouponsFragment;
import app.deals.DealsFragment;
import app.galroro.R;
import app.pager2.BaseFragmentPagerAdapter;

/**
 * Two pages for one group (system group or category): its deals and its coupons, both keyed by
 * the group's permalink.
 */
public class CategoryPagerAdapter extends BaseFragmentPagerAdapter {

    private final String permalink;

    public CategoryPagerAdapter(Fragment fragment, String permalink) {
        super(fragment);
        this.permalink = permalink;
    }

    /**
     * The page's fragment once the pager has created it, else null.
     */
    public Fragment getFragment(int position) {
        return getCachedFragment(position);
    }

    @Override
    protected String getPageTitleText(int position) {
        return "";
    }

    @Override
    protected int getPageTitleRes(int position) {
        switch (position) {
            case 0:
                return R.string.title_deal;
            case 1:
                return R.string.title_coupon;
            default:
                return 0;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return DealsFragment.newInstance("categoryHot", permalink, 0, false);
            case 1:
                return CouponsFragment.newInstance("categoryCoupons", permalink);
            default:
                return null;
        }
    }
}
