/*
 * Supplies the tab pages and their titles for one user's content, keyed by userId. With
 * hasCustomTabs it follows tabTypes, so the tabs and their order come from that list. Otherwise it
 * uses five fixed positions: hot deals, deals, coupons, discussions and reviews. getPageTitleRes,
 * createFragment and getCount all read the same mode flag and list, so a position maps to a
 * matching title and page.
 */
package app.tabs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.galroro.R;

import com.galroro.app.stores.StoreReviewFragment;

import app.coupons.CouponsFragment;

import app.deals.DealsFragment;

import java.util.List;

import app.pager2.BaseFragmentPagerAdapter;

public class ContentPagerAdapter extends BaseFragmentPagerAdapter {

    private final int userId;
    private final List<String> tabTypes;
    private final boolean hasCustomTabs;

    public ContentPagerAdapter(AppCompatActivity activity, int userId,
                               List<String> tabTypes, boolean hasCustomTabs) {
        super(activity);
        this.userId = userId;
        this.tabTypes = tabTypes;
        this.hasCustomTabs = hasCustomTabs;
        // A deals tab also brings a hot deals tab, placed first
        if (tabTypes != null && tabTypes.contains("deal")) {
            // This inserts into the caller's list, so the list must be mutable and the caller sees
            // the change. It runs even without custom tabs, where the list is then unused. For
            // deal and coupon the list becomes hotDeal, deal, coupon, giving three tabs.
            tabTypes.add(0, "hotDeal");
        }
    }

    @Override
    protected int getPageTitleRes(int position) {
        // Unknown type strings, and positions past 4 in fixed mode, return 0 instead of a string
        // id.
        if (hasCustomTabs && tabTypes != null) {
            switch (tabTypes.get(position)) {
                case "coupon":
                    return R.string.title_coupon;
                case "hotDeal":
                    return R.string.hot_deals;
                case "deal":
                    return R.string.title_deal;
                case "discussion":
                    return R.string.title_discussion;
                default:
                    return 0;
            }
        } else {
            if (position == 0) {
                return R.string.hot_deals;
            } else if (position == 1) {
                return R.string.title_deal;
            } else if (position == 2) {
                return R.string.title_coupon;
            } else if (position == 3) {
                return R.string.title_discussion;
            } else if (position == 4) {
                return R.string.reviews;
            }
        }
        return 0;
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each type or position yields the page that matches the title chosen in getPageTitleRes.
        // Types or positions with no case, such as a reviews type in custom mode, reach the final
        // return null.
        if (hasCustomTabs && tabTypes != null) {
            switch (tabTypes.get(position)) {
                case "coupon":
                    return CouponsFragment.newInstance("userCoupons", String.valueOf(userId));
                case "hotDeal":
                    return DealsFragment.newInstance("usersFpd", null, userId, false);
                case "deal":
                    return DealsFragment.newInstance("usersDeal", null, userId,
                        false);
                case "discussion":
                    return DealsFragment.newInstance("usersDiscussions", null, userId,
                        false);
            }
        } else {
            if (position == 0) {
                return DealsFragment.newInstance("usersFpd", null, userId, false);
            } else if (position == 1) {
                return DealsFragment.newInstance("usersDeal", null, userId, false);
            } else if (position == 2) {
                return CouponsFragment.newInstance("userCoupons", String.valueOf(userId));
            } else if (position == 3) {
                return DealsFragment.newInstance("usersDiscussions", null, userId, false);
            } else if (position == 4) {
                return StoreReviewFragment.newInstance("users_reviews", String.valueOf(userId));
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // In custom mode the count includes any hotDeal entry that the constructor added.
        return hasCustomTabs ? tabTypes.size() : 5;
    }
}
