/*
 * Discussion-forum tab pager hosted by HomeActivity. createAdapter builds the adapter from the
 * forum selected in the activity's spinner. onVisible hides the host chrome, picks a tab from the
 * UTM deeplink tab name, passes the activity's forumName back to onForumSelected, and queues a
 * resize of the tab strip. showForum reuses the one adapter for a new forum by detaching it,
 * changing its forum type and permalink, and reattaching it. savedTabPosition and tabSelectCount,
 * kept by onTabSelected, let the user's last tab survive that swap.
 */
package app.deals2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.galroro.R;

import com.galroro.app.home.pager.HomeActivity;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Forum;
import com.google.android.material.tabs.TabLayout;

import forum.adapter.DiscussionForumsAdapter;

import java.util.List;
import java.util.Objects;

import logging.Logger;

public class DiscussionsFragment extends TabPagerFragment<DiscussionForumsAdapter> {

    /**
     * Forum name taken from HomeActivity.forumName in onVisible and in showForum, then handed to
     * onForumSelected.
     */
    private String deeplinkForum = null;
    private String forumType = "";
    private String permalinkFilter = "";

    // tab position to restore, and number of tab selections since the adapter was last set
    private int savedTabPosition = 0;
    private int tabSelectCount = 0;

    public interface BannerListener {
        void onBannersLoaded(List<BannerData> bannerData, Fragment fragment);
    }

    /**
     * TabLayout's first child is the strip holding one view per tab, and both must be
     * LinearLayouts or the casts throw. Each tab view is set to WRAP_CONTENT so its width follows
     * its own content.
     */
    private void resizeTabChildren() {
        if (null == getActivity()) {
            return;
        }
        ViewGroup mainTabLayout = (LinearLayout) tabLayout.getChildAt(0);
        Logger.info("DiscussionsFragment", "Main Layout*** " + mainTabLayout);
        Logger.info("DiscussionsFragment", "Child Count*** " + mainTabLayout.getChildCount());

        for (int i = 0; i < mainTabLayout.getChildCount(); i++) {
            LinearLayout childTabLayout = (LinearLayout) mainTabLayout.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childTabLayout.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            childTabLayout.setLayoutParams(layoutParams);
        }
    }

    public static DiscussionsFragment newInstance() {
        Bundle args = new Bundle();
        DiscussionsFragment fragment = new DiscussionsFragment();
        return fragment;
    }

    /**
     * Compares the deeplink tab with the lowercased titles for hot, new, discuss and sticky,
     * selecting pages 0 to 3 in that order. equals is case-sensitive, so the deeplink must already
     * be lowercase; if title_new_deals read "New", the deeplink "new" would select page 1. An
     * empty or unmatched deeplink leaves the page unchanged.
     */
    private void selectTabByDeeplink() {
        if (!TextUtils.isEmpty(UtmTracker.getDeeplinkTab())) {
            if (UtmTracker.getDeeplinkTab()
                    .equals(
                            requireActivity()
                                    .getResources()
                                    .getString(R.string.title_hot_deals)
                                    .toLowerCase())) {
                Objects.requireNonNull(viewPager).setCurrentItem(0);
            } else if (UtmTracker.getDeeplinkTab()
                    .equals(
                            requireActivity()
                                    .getResources()
                                    .getString(R.string.title_new_deals)
                                    .toLowerCase())) {
                Objects.requireNonNull(viewPager).setCurrentItem(1);
            } else if (UtmTracker.getDeeplinkTab()
                    .equals(
                            requireActivity()
                                    .getResources()
                                    .getString(R.string.title_discuss)
                                    .toLowerCase())) {
                Objects.requireNonNull(viewPager).setCurrentItem(2);
            } else if (UtmTracker.getDeeplinkTab()
                    .equals(
                            requireActivity()
                                    .getResources()
                                    .getString(R.string.title_sticky)
                                    .toLowerCase())) {
                Objects.requireNonNull(viewPager).setCurrentItem(3);
            }
        }
    }

    private void scheduleResize() {
        if (null == tabLayout) {
            return;
        }
        // Posting defers the resize until after the current UI-thread work, so tabs added earlier
        // in the same pass are included.
        tabLayout.post(this::resizeTabChildren);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the pager to exist once the base class has created the view.
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    protected DiscussionForumsAdapter createAdapter() {
        // The host must be a HomeActivity, and the spinner's selected position must index into its
        // forums list. That forum supplies the initial type and permalink, and UtmTracker's
        // default tab is passed along.
        return new DiscussionForumsAdapter(
                this,
                ((HomeActivity) getActivity())
                        .forums
                        .get(((HomeActivity) getActivity()).spinner.getSelectedItemPosition())
                        .getForumType(),
                ((HomeActivity) getActivity())
                        .forums
                        .get(((HomeActivity) getActivity()).spinner.getSelectedItemPosition())
                        .getPermalink(),
                (HomeActivity) getActivity(),
                UtmTracker.getDefaultTab()
        );
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (listener != null) {
            listener.setTabVisible(false);
            listener.setFabVisible(false);
            listener.onTabFragmentSelected(false, this);
        }
        FragmentActivity containerActivity = getActivity();
        if (containerActivity instanceof HomeActivity) {
            deeplinkForum = ((HomeActivity) containerActivity).forumName;
        }
        // The tab is chosen from the deeplink before the activity is told which forum to open.
        selectTabByDeeplink();
        if (deeplinkForum != null) {
            Logger.log("Deeplink ForumName : " + deeplinkForum);
            ((HomeActivity) containerActivity).onForumSelected(deeplinkForum);
        }
        scheduleResize();
    }

    @Override
    public int getCurrentPosition() {
        // Reads the field once and returns 0 while no pager exists.
        ViewPager pager = viewPager;
        if (pager == null) {
            return 0;
        }
        return pager.getCurrentItem();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);

        // the first selection after the adapter is set is not remembered
        tabSelectCount++;
        // Example: after showForum resets the count to 0, the first selection (count 1) is
        // skipped. The next one, say tab 2, makes the count 2 and stores 2.
        if (tabSelectCount > 1) {
            savedTabPosition = tab.getPosition();
        }
    }

    public void showForum(Forum forum) {
        // Setting the adapter to null first makes the pager drop the pages built for the old
        // forum, so the new type and permalink take effect when it is reattached.
        if (viewPager != null) {
            tabSelectCount = 0;

            viewPager.setAdapter(null);
            DiscussionForumsAdapter adapter = this.adapter;

            adapter.setForumType(Objects.requireNonNull(forum.getForumType()));
            adapter.setPermalink(Objects.requireNonNull(forum.getPermalink()));
            viewPager.setAdapter(adapter);
            scheduleResize();
            // Returns to the tab the user last chose; the reset count keeps the selection caused
            // by reattaching from overwriting savedTabPosition.
            if (viewPager.getCurrentItem() != savedTabPosition) {
                viewPager.setCurrentItem(savedTabPosition);
            }
        }

        // This runs even when there is no pager, but only if the activity reports that the user
        // picked a forum.
        FragmentActivity containerActivity = getActivity();
        if (containerActivity instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) containerActivity;
            if (activity.userPickedForum) {
                deeplinkForum = activity.forumName;
                activity.onForumSelected(deeplinkForum);
            }
        }
    }
}
