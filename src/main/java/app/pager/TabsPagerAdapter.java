/*
 * Supplies the pager's fragments for the deals, coupons, discussions, groups and home tabs. With
 * dynamic tabs on and a non-empty key list, each position maps to a fragment through its key.
 * Otherwise positions 0 to 4 map to a fixed order.
 */
package app.pager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.deals2.CouponsTabFragment;
import app.deals2.DealsHomeFragment;
import app.deals2.DealsTabFragment;
import app.deals2.DiscussionsFragment;
import app.deals2.ForumTabFragment;
import app.deals2.GroupsFragment;

import app.pager2.BaseFragmentPagerAdapter;

import app.session.CurrentUser;
import app.session.NoCurrentUserException;

import java.util.List;

/**
 * se crean los tabs, puede ser estáticos o dinámicos, según el flag y la lista de claves
 */
public class TabsPagerAdapter extends BaseFragmentPagerAdapter {
    private boolean dynamicTabs = false;
    private List<String> tabKeys;

    public TabsPagerAdapter(AppCompatActivity activity, Boolean dynamicTabs, List<String> tabKeys) {
        super(activity);
        this.dynamicTabs = dynamicTabs;
        this.tabKeys = tabKeys;
    }

    /**
     * No title resource or title text is given for any position.
     */
    @Override
    protected int getPageTitleRes(int position) {
        return 0;
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    /**
     * In key mode, position indexes tabKeys, so it must be below the list size, and an
     * unrecognised key leaves the switch and ends with null. In both modes the groups tab gets the
     * current user's id. When there is no current user it gets -1, and the exception is only
     * printed.
     */
    @Override
    public Fragment createFragment(int position) {
        //Lista de tabs dinámicos habilitada
        if (dynamicTabs && tabKeys != null && !tabKeys.isEmpty()) {
            String key = tabKeys.get(position);
            int userId = -1;
            switch (key) {
                case "coupon":
                    return CouponsTabFragment.newInstance();
                case "deal":
                    return DealsTabFragment.newInstance();
                case "discussion":
                    return ForumTabFragment.newInstance();
                case "group":
                    try {
                        userId = CurrentUser.getCurrent().getId();
                    } catch (NoCurrentUserException e) {
                        e.printStackTrace();
                    }
                    return GroupsFragment.newInstance(userId);
                case "myzone":
                    return DealsHomeFragment.newInstance();
            }
        }
        //Lista de tabs dinámicos desactivada
        else if (position == 0) {
            return DealsTabFragment.newInstance();
        } else if (position == 1) {
            return CouponsTabFragment.newInstance();
        } else if (position == 2) {
            return DiscussionsFragment.newInstance();
        }
        else if (position == 3) {
            int userId = -1;
            try {
                userId = CurrentUser.getCurrent().getId();
            } catch (NoCurrentUserException e) {
                e.printStackTrace();
            }
            return GroupsFragment.newInstance(userId);
        } else if (position == 4) {
            return DealsHomeFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // The key list's size is used whenever the list is non-empty, whether or not dynamic tabs
        // are on. Five is the length of the fixed order.
        if (tabKeys != null && !tabKeys.isEmpty()) {
            return tabKeys.size();
        } else {
            return 5;
        }
    }
}
