/*
 * Shows system groups in a swipe-to-refresh RecyclerView and acts as the view side of an MVP pair
 * with SystemGroupListPresenter. The presenter loads page 1 on refresh or retry and returns its
 * results through setItems, setRefreshing, setHaveGroup, showCreatePermission and showError. The
 * group and permission flags are passed on to an optional GroupsFragment.GroupsListener. initViews
 * must run before setItems, showError or onRetryClicked, because it creates the adapter those
 * methods use. Clicking a group row opens SystemGroupDetailsActivity by permalink, and clicking a
 * MoreLessButtonItem removes or re-adds the extra children that a SystemGroupHeaderItem keeps
 * beyond its first four.
 */
package com.galroro.app.groups.systemgroups.listing;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHeader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import app.groups.popular.SystemGroupAdapter;
import app.groups.ui.GroupsFragment;

import butterknife.BindView;

import com.galroro.app.groups.systemgroups.MoreLessButtonItem;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.groups.systemgroups.models.SystemGroupHeaderItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupPopularChildItem;
import com.galroro.app.util.recyclerview.flexible.BaseProgressItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleErrorItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleProgressItem;

import grouplist.SystemGroupListPresenter;
import grouplist.SystemGroupListView;

import java.util.Collections;
import java.util.List;

import errors.ApiError;

import mvp.BaseMvpFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;

/**
 * A simple {@link BaseMvpFragment} subclass.
 */
public class SystemGroupListFragment extends BaseMvpFragment<SystemGroupListPresenter, SystemGroupListView>
                                    implements SystemGroupListView,
                                    FlexibleAdapter.OnItemClickListener, SystemGroupAdapter.ItemSelectListener,
                                    SwipeRefreshLayout.OnRefreshListener, SystemGroupAdapter.RetryListener {

    /**
     * Filled by SystemGroupListFragment_ViewBinding from the inflated layout and set back to null
     * by its unbind.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Created in initViews and null until then; every data, error and retry callback goes through
     * it.
     */
    protected SystemGroupAdapter adapter;

    @Nullable
    private GroupsFragment.GroupsListener listener;

    public SystemGroupListFragment() {
        // Required empty public constructor
    }

    /**
     * The listener is kept only in this field, never in the arguments bundle, which stays empty. A
     * fragment recreated through the empty constructor takes the listener from its parent fragment
     * or activity in onAttach when either implements it; otherwise it stays null, so every use
     * of it below checks for null first.
     */
    public static SystemGroupListFragment newInstance(GroupsFragment.GroupsListener listener) {
        Bundle args = new Bundle();

        SystemGroupListFragment fragment = new SystemGroupListFragment();
        fragment.listener = listener;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs only when newInstance supplied no listener. The parent fragment is checked before
        // the activity, so a parent that implements the interface wins.
        if (listener == null) {
            if (getParentFragment() instanceof GroupsFragment.GroupsListener) {
                listener = (GroupsFragment.GroupsListener) getParentFragment();
            } else if (context instanceof GroupsFragment.GroupsListener) {
                listener = (GroupsFragment.GroupsListener) context;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_system_group_list;
    }

    @Override
    protected void initViews(View rootView) {

        // With no activity there is no context for the colours, layout manager or footer. The
        // views stay unconfigured and the adapter stays null.
        if (getActivity() == null) {
            return;
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.accent),
                ContextCompat.getColor(getActivity(), R.color.primary)
        );

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setFocusableInTouchMode(true);

        // Starts with no items. The fragment registers itself here and through setSelectListener,
        // so row selections and retries come back to it.
        adapter = new SystemGroupAdapter(null, this, true);
        adapter.expandItemsAtStartUp();
        adapter.setSelectListener(this);

        // A progress footer sits below the rows from the start. For any error except viewType 1,
        // showError replaces this footer.
        adapter.addScrollableFooter(new FlexibleProgressItem(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public SystemGroupListPresenter createPresenter() {
        return new SystemGroupListPresenter();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Any exception from the swipe layout is printed and ignored, so the presenter's call
        // never fails. This includes the null field left after unbind.
        try {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1, whatever was loaded before.
        getPresenter().loadGroups(1);
    }

    @Override
    public void setItems(List<AbstractFlexibleItem> systemGroups) {
        // updateDataSet replaces the whole list, so any earlier progress or error row is dropped.
        adapter.updateDataSet(systemGroups);
    }

    @Override
    public void setHaveGroup(boolean haveGroup) {
        if (listener != null)
            listener.onHasGroupChanged(haveGroup);
    }

    @Override
    public void onPageLoaded(int currentPage) {

    }

    @Override
    public void onItemSelected(View view, SystemGroupPopularChildItem systemGroupPopularChildItem, int position) {
        // A row with no group does nothing when selected.
        if (systemGroupPopularChildItem.group != null)
            SystemGroupDetailsActivity.start(getActivity(), systemGroupPopularChildItem.group.getPermalink());
    }

    @Override
    public void showCreatePermission(boolean canCreate) {
        if(listener != null) {
            listener.onCanCreateGroupChanged(canCreate);
        }
    }

    @Override
    public void onRetryClicked() {
        // Shows a single progress row in place of the full-screen error while page 1 is reloaded.
        adapter.updateDataSet(Collections.singletonList(new FlexibleProgressItem(getActivity())));
        getPresenter().loadGroups(1);
    }

    @Override
    public void showError(int viewType, ApiError error) {
        // For viewType 1 the whole list is replaced by one retry row. Any other viewType keeps the
        // loaded rows and changes only the footer.
        if (viewType == 1) {
            if (getActivity() == null)
                return;

            FlexibleErrorItem errorItem = new FlexibleErrorItem(getActivity());
            // The numeric argument is passed to FlexibleErrorItem as given; the row shows the API
            // message, the groups icon and the tap-to-retry text.
            errorItem.setErrorWithRetry(7, error.getErrorMessage(), null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_groups), getString(R.string.tap_to_retry));
            adapter.updateDataSet(Collections.singletonList(errorItem));

        } else {
            // The old footer is removed before the new one is added, so exactly one footer remains
            // and it shows the error message in this item's state 3.
            BaseProgressItem<FlexibleProgressItem.FlexibleProgressItemVH> loadMoreItem = new FlexibleProgressItem(getActivity());
            loadMoreItem.setMessage(error.getErrorMessage());
            loadMoreItem.setState(3);
            adapter.removeAllScrollableFooters();
            adapter.addScrollableFooter(loadMoreItem);
        }
    }

    /**
     * Every path returns false. Group rows open details by permalink. A MoreLessButtonItem toggles
     * its header between its first four children and all of them. Other item types do nothing.
     */
    @Override
    public boolean onItemClick(View view, int position) {

        AbstractFlexibleItem flexibleItem = adapter.getItem(position);
        if (flexibleItem instanceof SystemGroupItem) {
            SystemGroupItem groupItem = (SystemGroupItem) flexibleItem;
            if(groupItem.group != null)
                SystemGroupDetailsActivity.start(getActivity(), groupItem.group.getPermalink());
        } else if(flexibleItem instanceof MoreLessButtonItem) {
            MoreLessButtonItem moreLessButtonItem = (MoreLessButtonItem) flexibleItem;
            try {
                // The button is matched to its section header through the adapter. If that header
                // is not a SystemGroupHeaderItem, false is returned and nothing changes.
                IHeader parent = adapter.getHeaderOf(flexibleItem);
                if(parent instanceof SystemGroupHeaderItem) {
                    SystemGroupHeaderItem headerItem = (SystemGroupHeaderItem) parent;
                    // expanded defaults to false, so the first click on a header's button takes
                    // the expand branch below.
                    if (headerItem.expanded) {

                        try {
                            // keep the first four children, remove the extra ones
                            List<Integer> range = adapter.getSectionItemPositions(headerItem);
                            // Example: a section holds six group rows at positions 3 to 8, and its
                            // header stores two extras. range.get(4) is 7, so removeRange(7, 2)
                            // removes positions 7 and 8. With fewer than five section positions,
                            // get(4) throws and the catch leaves the flag and the label unchanged.
                            Integer start = range.get(4);
                            adapter.removeRange(start, headerItem.getChildItems().size());
                            headerItem.expanded = false;
                            moreLessButtonItem.text = "More";
                            moreLessButtonItem.iconRes = R.drawable.ic_add_circle_outline;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            // The stored extras are re-inserted through addSubItems, using the
                            // button's current global position as the parent position and a CHANGE
                            // payload. The flag and label change only if this call succeeds.
                            int clickedPos = adapter.getGlobalPositionOf(flexibleItem);
                            adapter.addSubItems(clickedPos, headerItem.getSubItemsCount() - 1, headerItem.getChildItems(), true, Payload.CHANGE);
                            headerItem.expanded = true;
                            moreLessButtonItem.text = "Less";
                            moreLessButtonItem.iconRes = R.drawable.ic_remove_circle_outline;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }

                // The button's position is looked up again after the removal or insertion, then
                // that row is rebound so its new text and icon appear.
                int pos = adapter.getGlobalPositionOf(moreLessButtonItem);
                adapter.notifyItemChanged(pos);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
