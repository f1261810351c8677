/*
 * Builds the three tabs of one store's page on top of BaseFragmentPagerAdapter. Every tab's
 * fragment is created for the same store permalink and is told which list to show through a type
 * key; tab titles come only from string resources.
 */
package adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.coupons.CouponsFragment;
import app.deals.DealsFragment;
import app.galroro.R;
import app.pager2.BaseFragmentPagerAdapter;

import com.galroro.app.stores.StoreReviewFragment;

/**
 * The three tabs of a store's page: its deals, its coupons and its reviews.
 */
public class StorePagerAdapter extends BaseFragmentPagerAdapter {

    private final String permalink;

    public StorePagerAdapter(AppCompatActivity activity, String permalink) {
        super(activity);
        this.permalink = permalink;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // The type key picks which list the shared fragment loads; the same permalink
                // limits that list to this store.
                return DealsFragment.newInstance("storesNew", permalink, 0, true);
            case 1:
                return CouponsFragment.newInstance("storesCoupons", permalink);
            // With getCount fixed at 3, only position 2 reaches this branch.
            default:
                return StoreReviewFragment.newInstance("stores_reviews", permalink);
        }
    }

    /**
     * The fragment shown at position, or null before the pager has created it.
     */
    public Fragment getFragment(int position) {
        // Nothing is created here: before the pager has laid out a page this returns null, and
        // callers must allow for that.
        return getCachedFragment(position);
    }

    @Override
    protected int getPageTitleRes(int position) {
        switch (position) {
            case 0:
                return R.string.title_deal;
            case 1:
                return R.string.title_coupon;
            default:
                return R.string.reviews;
        }
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }
}
