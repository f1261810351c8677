/*
 * Shows deals in a tabbed pager and watches two realtime database nodes, each under a deals child,
 * to flag fresh deals. Both are queried by key from DateUtils.refreshQueryValue(). Changes on the
 * refresh node matter only while page 0 is current. Changes on the new-deals node either run the
 * banner check for page 1 directly or, when another page is current, count up a badge on tab 1.
 * Selecting page 1 clears that badge and reloads the page. showNewDealsIfNewer compares a reported
 * update time with the first loaded deal's creation time and asks the DealsFragment to show its
 * new-deals banner. The listeners are attached in initViews and detached in onDestroy.
 */
package app.deals2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.adapters.DealsPagerAdapter;
import app.galroro.R;
import app.galroro.util.DateUtils;
import app.galroro.util.StringUtils;
import app.deals.DealsFragment;
import logging.Logger;

import com.galroro.network.model.AutoRefresh;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Deals;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DealsTabFragment extends TabPagerFragment<DealsPagerAdapter> {
    /**
     * Kept so that onDestroy can detach the same listeners from the same references.
     */
    com.google.firebase.database.DatabaseReference refreshRef, newRefreshRef;
    /**
     * Last deal list read from a cached DealsFragment; when no fragment is cached,
     * showNewDealsIfNewer falls back on whatever list was stored last.
     */
    List<Deals> deals = new ArrayList<>();
    /**
     * Latest update time from the new-deals node; a non-empty value is required before selecting
     * page 1 triggers a reload.
     */
    private String lastUpdatedTime;
    /**
     * Change events counted while page 1 was not current; reset to 0 when page 1 is selected.
     */
    private int newCount = 0;
    /**
     * Watches the refresh node; child changes are acted on and cancellation is logged, while the
     * other events do nothing.
     */
    private final com.google.firebase.database.ChildEventListener refreshListener = new com.google.firebase.database.ChildEventListener() {
        @Override
        public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {
            Logger.e(error.getMessage());
        }

        @Override
        public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
            AutoRefresh objects = snapshot.getValue(AutoRefresh.class);
            if (objects != null && objects.getUpdated_time() != null) {
                // Refresh events only apply to the first page; on other pages they are dropped,
                // not counted.
                if (getCurrentPosition() == 0) {
                    showNewDealsIfNewer(objects.getUpdated_time());
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
        }
    };
    /**
     * Watches the new-deals node; only child changes do anything.
     */
    private final com.google.firebase.database.ChildEventListener newDealsListener = new com.google.firebase.database.ChildEventListener() {
        @Override
        public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {
        }

        @Override
        public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
            AutoRefresh objects = snapshot.getValue(AutoRefresh.class);
            if (objects != null && objects.getUpdated_time() != null) {
                // While preferences.isCommunity() is true, events change neither lastUpdatedTime nor
                // the badge.
                if(preferences.isCommunity()) return;
                lastUpdatedTime = objects.getUpdated_time();
                // Example: while page 0 is current, three changes arrive, newCount goes 1, 2, 3
                // and tab 1 shows 3; while page 1 is current, the banner check runs at once and
                // the count is untouched.
                if(getCurrentPosition() == 1) {
                    showNewDealsIfNewer(lastUpdatedTime);
                } else {
                    newCount++;
                    updateTabBadge(newCount);
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
        }
    };

    public static DealsTabFragment newInstance() {
        Bundle args = new Bundle();
        DealsTabFragment fragment = new DealsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Badge for the second tab. The first time, a custom tab layout is set to hold the count view.
     * The count view is hidden when the count is 0 or less.
     */
    private void updateTabBadge(int newCount) {
        if(tabLayout == null) return;
        TabLayout.Tab newTab = tabLayout.getTabAt(1);
        if (newTab == null) {
            return;
        }
        if (newTab.getCustomView() == null) {
            newTab.setCustomView(R.layout.layout_new_tab_count);
        }
        View newTabView = newTab.getCustomView();
        if(newTabView != null) {
            TextView countView = newTabView.findViewById(R.id.text_new_count);
            if (newCount > 0) {
                countView.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(newCount));
            } else {
                Logger.d();
                countView.setVisibility(View.GONE);
                Logger.e(countView.getVisibility());
            }
        }
    }

    private void setupRefreshListeners() {
        // Two sibling nodes are watched: new-deals changes feed the badge and page 1, and refresh
        // changes feed page 0. startAt on the ordered keys limits events to keys at or after the
        // value DateUtils supplies.
        com.google.firebase.database.DatabaseReference dbRef = com.google.firebase.database.FirebaseDatabase.getInstance("https://your-database-id.firebaseio.com/")
                .getReference();
        com.google.firebase.database.DatabaseReference newDealsRef = dbRef.child("hp_new_refresh");
        com.google.firebase.database.DatabaseReference refreshNodeRef = dbRef.child("hp_refresh");
        newRefreshRef = newDealsRef.child("/deals");
        refreshRef = refreshNodeRef.child("/deals");
        newRefreshRef.orderByKey().startAt(DateUtils.refreshQueryValue()).addChildEventListener(newDealsListener);
        refreshRef.orderByKey().startAt(DateUtils.refreshQueryValue()).addChildEventListener(refreshListener);
    }

    void showNewDealsIfNewer(String refreshedAt) {
        try {
            // The cast fails for a page that is not a DealsFragment; that exception and any date
            // failure are swallowed by the catch below.
            DealsFragment dealsFragment = (DealsFragment) adapter.getCachedFragment(getCurrentPosition());
            if (dealsFragment != null) {
                deals = dealsFragment.getDeals();
            }
            // Only the first deal's creation time is compared; with an empty list nothing is
            // shown.
            if (!deals.isEmpty() && deals.get(0).getCreatedAt() != null) {
                // previous deals available check for new refresh time with old data refreshed at
                Date newDate = DateUtils.parseDate(refreshedAt, DateUtils.DATE_FORMAT);
                Date oldDate = DateUtils.parseDate(deals.get(0).getCreatedAt(), DateUtils.DATE_FORMAT);
                // Example: an update at 10:05 against a first deal created at 10:00 makes after()
                // true and the banner shows, while an update at 09:55 does not. If the creation
                // time parses to null, after(null) throws and the catch absorbs it.
                if (newDate != null && newDate.after(oldDate)) {
                    if (dealsFragment != null) {
                        // Community mode suppresses the banner even when the update time is newer.
                        if(preferences.isCommunity()) return;
                        Logger.d();
                        dealsFragment.showNewDealsBanner();
                    }

                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    @Override
    protected DealsPagerAdapter createAdapter() {
        // Built when the base onVisible first needs an adapter, with the community flag read at
        // that moment.
        return new DealsPagerAdapter(this, preferences.isCommunity());
    }

    void reloadDeals() {
        try {
            // Only the page currently showing is refreshed, and only if its cached fragment
            // exists.
            DealsFragment dealsFragment = (DealsFragment) adapter.getCachedFragment(getCurrentPosition());
            if (dealsFragment != null) {
                dealsFragment.refreshDeals();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHidden() {
        Logger.d();
        super.onHidden();
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;

    }

    @Override
    protected void initViews(View view) {
        // super registers this fragment as tab and page listener before the database listeners are
        // attached.
        super.initViews(view);
        if (tabLayout != null) {
            try {
                setupRefreshListeners();
                // Posted so that it runs after the TabLayout has created its tab views; any cast
                // or layout failure is caught.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(tabLayout == null) return;
                            getActivity();
                            // let every tab take only the width of its content
                            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                                LinearLayout tabView = (LinearLayout) mTabStrip.getChildAt(i);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                                tabView.setLayoutParams(layoutParams);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initViews never attached the listeners, as happens
        // when there is no tab layout.
        if (refreshRef != null) {
            refreshRef.removeEventListener(refreshListener);
        }
        if (newRefreshRef != null) {
            newRefreshRef.removeEventListener(newDealsListener);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if(position == 1) {
            // new deals tab selected, so reset new count to 0 and hide badge
            if(newCount > 0) {
                newCount = 0;
                updateTabBadge(newCount);

                if(StringUtils.hasValue(lastUpdatedTime)) {
                    reloadDeals();
                }
            }
        }
    }

    @Override
    public void onVisible() {
        // super sets up the adapter on the first show and fades the view in; the host then shows
        // its tab bar, hides its floating button and learns that this fragment is selected.
        super.onVisible();
        if(listener != null) {
            listener.setTabVisible(true);
            listener.setFabVisible(false);
            listener.onTabFragmentSelected(true, this);
        }
    }

    @Override
    public int getCurrentPosition() {
        // Without a pager the position reads as 0, so refresh events act as if the first page were
        // current.
        if (viewPager == null) {
            return 0;
        }
        return viewPager.getCurrentItem();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface BannerListener {
        void onBannersLoaded(List<BannerData> bannerData);
    }

    /**
     * The host that shows or hides its floating action button as the deal lists scroll.
     */
    public interface ScrollListener {
        void setFabVisible(boolean visible);
    }

}
