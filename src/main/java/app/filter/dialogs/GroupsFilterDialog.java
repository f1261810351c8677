/*
 * Shows a full-screen filter dialog of system groups sorted under prefix headers, which the user
 * can tick and get back as FilterItem selections. When the loading flag is set before the view is
 * built, the list starts as one progress row and setupViews requests the user's subscribed groups.
 * onResponse then sorts the system groups on a background thread and swaps them into the adapter
 * on the main thread. Otherwise the items come straight from the GroupRepository presenter. A
 * failed request, an empty result and a logged-out session each replace the list with a single
 * error or login row.
 */
package app.filter.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.api.GroupController;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.util.AppExecutors;
import app.galroro.util.ListUtils;
import app.melvitro.GroupRepository;
import app.session.AppPrefs;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import com.galroro.app.DDApplication;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterHeaderItem;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleErrorItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleLoginItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleProgressItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;

import app.ui.helpers.FilterConstants;

import errors.ApiError;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GroupsFilterDialog extends FiltersDialog<Groups, GroupRepository> implements FlexibleAdapter.OnItemClickListener, RequestListener<DDModel> {
    /**
     * Picks how the list is filled. When true, loadItems returns only a progress row and
     * setupViews starts the network request. When false, loadItems builds the items from the
     * presenter and no request is made.
     */
    private boolean loading;
    @Nullable
    private GroupController groupController;

    /**
     * Moves each system group whose name starts with the prefix, ignoring case, out of allGroups.
     * It then appends one FilterItem per match under the given header, ticked when the group's
     * permalink is in topicList. Because matches are removed, a group is listed under the first
     * prefix that fits and never twice: with prefix "a", a group named "Apple" is added and taken
     * out before later prefixes are tried. Groups without a name never match.
     */
    private void addMatchingGroups(List<Groups> allGroups,
                                   String alphabet,
                                   FilterHeaderItem groupHeader,
                                   List<AbstractFlexibleItem> filterItems,
                                   ArrayList<String> topicList) {
        List<Groups> matchingGroups = new ArrayList<>();
        Iterator<Groups> groupsIterator = allGroups.iterator();
        while (groupsIterator.hasNext()) {
            Groups group = groupsIterator.next();
            if (group.getName() != null
                && group.getName().toLowerCase().startsWith(alphabet.toLowerCase())
                && "system_group".equals(group.getGroupType())) {
                matchingGroups.add(group);
                groupsIterator.remove();
            }
        }
        for (Groups group : matchingGroups) {
            boolean hasPermalink = topicList.contains(group.getPermalink());
            FilterItem filterItem = new FilterItem(groupHeader, group.getPermalink(), group.getName(), hasPermalink, false);
            filterItems.add(filterItem);
        }
    }

    /**
     * Puts the storeId of each topic already chosen into the topic list, next to the select-all
     * flag and the deal type, and sets the dialog frameless and full-screen.
     */
    public static GroupsFilterDialog newInstance(List<FilterItem> topics, boolean selectAll, int dealType) {
        ArrayList<String> topicList = new ArrayList<>();
        Bundle args = new Bundle();
        for (FilterItem topic : topics) {
            topicList.add(topic.storeId);
        }
        args.putBoolean("select_all", selectAll);
        args.putStringArrayList("topic_list", topicList);
        args.putInt("deal_type", dealType);
        GroupsFilterDialog dialog = new GroupsFilterDialog();
        dialog.setArguments(args);
        dialog.setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
        return dialog;
    }

    /**
     * Replaces the whole list with one error row saying no groups are subscribed; onResponse posts
     * this when the response holds no system groups. Does nothing once the dialog has no activity.
     */
    @Override
    public void onProgressChanged(int requestId, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        FlexibleErrorItem errorItem = new FlexibleErrorItem(getActivity());
        errorItem.setMessage("No groups subscribed");
        adapter.updateDataSet(Collections.singletonList(errorItem));
    }

    @Override
    protected GroupRepository createPresenter() {
        return new GroupRepository("allSystemGroups");
    }

    /**
     * A progress row stands in until onResponse, onRequestFailed or the logged-out check in
     * setupViews replaces it.
     */
    protected List<AbstractFlexibleItem> loadItems() {
        if (loading) {
            FlexibleProgressItem progressItem = new FlexibleProgressItem(getActivity());
            return Collections.singletonList((AbstractFlexibleItem) progressItem);
        }
        return presenter.buildFilterItems(topicList, false);
    }

    /**
     * Only groups of type system_group are kept. All the number prefixes share the one "0-9"
     * header, while each letter prefix gets a header of its own. A system group whose name fits no
     * prefix is left out of the list. The adapter is touched only from main-thread tasks.
     */
    @Override
    public void onResponse(int requestCode, DDModel ddModel, int requestId) {
        AppExecutors.getInstance().backgroundThread().execute(new Runnable() {
            @Override
            public void run() {
                List<AbstractFlexibleItem> filterItems = new ArrayList<>();
                FilterHeaderItem groupHeader = new FilterHeaderItem("0-9");

                List<Groups> systemGroups = new ArrayList<>();
                for (Groups g : ddModel.groups) {
                    if ("system_group".equals(g.getGroupType()))
                        systemGroups.add(g);
                }

                //lista de grupos vacia?
                if (ListUtils.isEmpty(systemGroups)) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            onProgressChanged(requestCode, requestId);
                        }
                    });
                    return;
                }

                for (String alphabet : FilterConstants.NUMBER_PREFIXES) {
                    addMatchingGroups(systemGroups, alphabet, groupHeader, filterItems, topicList);
                }
                for (String otherGroup : FilterConstants.ALPHABET_PREFIXES) {
                    groupHeader = new FilterHeaderItem(otherGroup);
                    addMatchingGroups(systemGroups, otherGroup, groupHeader, filterItems, topicList);
                }
                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The prepared list becomes both the dialog's items field and the
                        // adapter's data, so getSelectedItems reads exactly what is shown.
                        adapter.clear();
                        items = null;
                        items = new ArrayList<>();
                        items.addAll(filterItems);
                        adapter.updateDataSet(items);
                    }
                });
            }
        });
    }

    /**
     * se configura el loading state
     *
     * @param isLoading si hai algo cargando o no
     */
    public void setLoading(boolean isLoading) {
        // This is read by loadItems and setupViews, so it must be set before the view is built for
        // the network fetch to start.
        loading = isLoading;
    }


    @Override
    public boolean onItemClick(View view, int position) {
        toggleItem(position);
        return true;
    }

    @Override
    protected FilterAdapter createAdapter() {
        items = loadItems();
        return new FilterAdapter(items, this);
    }

    @Override
    protected List<FilterItem> getSelectedItems() {
        // With select-all ticked, every FilterItem comes back as a new ticked copy with no header,
        // whatever its own state. Otherwise only items already ticked are returned, as the same
        // objects. Rows of any other type are skipped in both cases.
        List<FilterItem> list = new ArrayList<>();
        if (selectAllCheckBox.isChecked()) {
            for (AbstractFlexibleItem item : items) {
                if (item instanceof FilterItem) {
                    FilterItem gcItem = (FilterItem) item;
                    list.add(new FilterItem(null, gcItem.storeId, gcItem.storeName, true, false));
                }
            }
            Logger.e(list.size());
        } else {
            for (AbstractFlexibleItem item : items) {
                if (item instanceof FilterItem) {
                    FilterItem fi = (FilterItem) item;
                    if (fi.checked)
                        list.add(fi);
                }
            }
        }
        return list;
    }

    @Override
    protected int getTitleRes() {
        return R.string.categories;
    }

    /**
     * A loading dialog either shows a login row when the session is logged out or requests the
     * first page of subscribed groups. The request asks for up to 200 per page, only the group
     * type, permalink and name fields, and uses request code 234. The result comes back to
     * onResponse or onRequestFailed.
     */
    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        if (loading) {
            AppPrefs session = DDApplication.getInstance().getSession();
            if (session.isLoggedOut()) {
                AbstractFlexibleItem flexibleItem = new FlexibleLoginItem();
                adapter.updateDataSet(Collections.singletonList(flexibleItem));
                return;
            }

            String userId = session.getUserId();
            final HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("page", String.valueOf(1));
            dataMap.put("per_page", String.valueOf(200));
            dataMap.put("fields", "group_type,permalink,name");

            groupController = new GroupController().setResultHandler(this);
            groupController.requestGroups("subscribedGroups", null, 1, userId, 234, dataMap);
        }

    }

    /**
     * Removes this dialog as the controller's result handler before dropping the controller when
     * the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (groupController != null)
                groupController.setResultHandler(null);
            groupController = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText.setHint("Search Groups");
    }

    /**
     * Shows the request's error message as the only row, unless the dialog is no longer attached
     * to an activity.
     */
    @Override
    public void onRequestFailed(int requestCode, String errorMessage, ApiError error, int requestId) {
        if (getActivity() == null) {
            return;
        }
        FlexibleErrorItem errorItem = new FlexibleErrorItem(getActivity());
        errorItem.setMessage(errorMessage);
        adapter.updateDataSet(Collections.singletonList(errorItem));
    }
}
