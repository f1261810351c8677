/*
 * Groups tab pager. readArguments reads the user id and builds three tabs: system groups, user
 * groups and subscribed groups. createAdapter passes that list to TabPagerAdapter, so the
 * arguments must be read first. Child group pages call back through GroupsListener:
 * onHasGroupChanged appends a my-groups tab and switches the strip to scrolling, and
 * onCanCreateGroupChanged sets the floating action button, whose state is kept in tabsVisible and
 * reapplied by onVisible. onActivityResult refreshes cached child pages after a successful result.
 */
package app.deals2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.galroro.R;

import com.galroro.app.groups.systemgroups.listing.SystemGroupListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import grouptabs.TabItem;
import grouptabs.TabPagerAdapter;
import logging.Logger;
import app.galroro.util.StringUtils;

public class GroupsFragment extends TabPagerFragment<TabPagerAdapter> implements app.groups.ui.GroupsFragment.GroupsListener {

    /**
     * Tab list given to the adapter; onHasGroupChanged appends to it and then notifies the
     * adapter.
     */
    private List<TabItem> tabs = new ArrayList<>();
    private String userId;
    /**
     * Stores the floating action button visibility last applied, so onVisible can restore it.
     */
    private boolean tabsVisible;

    private void buildTabs() {
        tabs.add(new TabItem(SystemGroupListFragment.newInstance(this), "allSystemGroups", R.string.all));
        tabs.add(new TabItem(app.groups.ui.GroupsFragment.newInstance("groupHotness", false, userId, this), "allGroups", R.string.user_groups));
        tabs.add(new TabItem(app.groups.ui.GroupsFragment.newInstance("subscribedGroups", false, userId, this), "subscribedGroups", R.string.subscribed));
    }

    /**
     * The numeric id is stored as a string under "user_id"; for example, 42 becomes "42".
     */
    public static GroupsFragment newInstance(int id) {
        Bundle args = new Bundle();
        GroupsFragment fragment = new GroupsFragment();
        args.putString("user_id", String.valueOf(id));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TabPagerAdapter createAdapter() {
        return new TabPagerAdapter(this, tabs);
    }

    @Override
    public void onHasGroupChanged(boolean yes) {
        if (!yes) {
            return;
        }
        TabItem myGroups = new TabItem(
                app.groups.ui.GroupsFragment.newInstance("myGroups", false, userId, this),
                "myGroups",
                R.string.my_channel
        );
        // A new TabItem is built on each call, so this check relies on TabItem's equals to find
        // one added earlier.
        if (!tabs.contains(myGroups)) {
            tabs.add(myGroups);
            adapter.notifyDataSetChanged();
            if (tabLayout != null) {
                // A fourth tab switches the strip to scrolling, as initViews does for an extra tab
                // added earlier.
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    }

    @Override
    public void onCanCreateGroupChanged(boolean allowed) {
        TabPagerListener listener = this.listener;
        // With no listener it returns before storing the value, so tabsVisible keeps its previous
        // state.
        if (listener == null) {
            return;
        }
        tabsVisible = allowed;
        listener.setFabVisible(allowed);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        userId = args.getString("user_id", null);
        buildTabs();
    }

    @Override
    protected void initViews(View container) {
        super.initViews(container);

        // Example: the three built tabs plus a my-groups tab give four, which switches the strip
        // to scrolling.
        if (tabs.size() > 3) {
            if (tabLayout != null) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    }

    public void refreshGroups() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 501 with RESULT_OK, the button is hidden and the cached pages 0 and 3 are
        // refreshed. If page 3 is not a GroupsFragment the cast throws, and the catch records the
        // exception.
        if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            TabPagerListener listener = this.listener;
            if (listener != null) {
                tabsVisible = false;
                listener.setFabVisible(false);
            }
            try {
                Fragment fragment1 = adapter.getCachedFragment(0);
                if (fragment1 instanceof app.groups.ui.GroupsFragment) {
                    ((app.groups.ui.GroupsFragment) fragment1).onRefresh();
                }
                app.groups.ui.GroupsFragment fragment4 = (app.groups.ui.GroupsFragment) adapter.getCachedFragment(3);
                if (fragment4 != null) {
                    fragment4.onRefresh();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            String type = null;
            String permalink = null;
            try {
                if (data != null && data.getExtras() != null) {
                    type = data.getExtras().getString("type", "");
                    permalink = data.getExtras().getString("permalink", "");
                }
                if (!StringUtils.isNullOrEmpty(type)) {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        Fragment fragment = adapter.getCachedFragment(i);
                        if (fragment instanceof app.groups.ui.GroupsFragment) {
                            Logger.trace();
                            ((app.groups.ui.GroupsFragment) fragment).refreshGroup(permalink);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onGroupDeleted(String permalink) {
    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (listener != null) {
            listener.setTabVisible(false);
            // Reapplies the stored button state, since another tab may have changed it.
            listener.setFabVisible(tabsVisible);
        }
    }
}
