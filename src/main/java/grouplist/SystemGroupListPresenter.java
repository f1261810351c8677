/*
 * attachView stores the view and asks GroupController for page 1, and the controller answers
 * through onResponse, onRequestFailed or onProgressChanged. Each of these returns early once
 * detachView has cleared the view. onResponse builds a flat item list, an optional popular row and
 * divider followed by one expanded header per system group, and passes it to the view with the
 * user's group and create-permission flags.
 */
package grouplist;

import com.galroro.app.groups.systemgroups.MoreLessButtonItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupDividerItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupHeaderItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupItem;
import com.galroro.app.groups.systemgroups.models.SystemGroupPopularItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.List;

import app.api.GroupController;
import app.api2.RequestListener;
import app.galroro.R;
import errors.ApiError;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import mvp.MvpPresenter;

/**
 * Loads the system groups for SystemGroupListFragment and turns them into rows: the popular
 * groups in one horizontal row, then a header per system group with its child groups, of which
 * the first four show and the rest wait behind a "More" button.
 */
public class SystemGroupListPresenter implements MvpPresenter<SystemGroupListView>, RequestListener<DDModel> {

    /**
     * Sent with each request and handed back as requestCode in every callback.
     */
    private static final int REQUEST_SYSTEM_GROUPS = 711;
    private static final int VISIBLE_CHILDREN = 4;

    private SystemGroupListView view;
    /**
     * Registers this presenter as the controller's result handler, so responses and failures come
     * back to the methods below.
     */
    private final GroupController groupController = new GroupController().setResultHandler(this);

    @Override
    public void attachView(SystemGroupListView view) {
        this.view = view;
        loadGroups(1);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadGroups(int page) {
        // The refresh indicator is shown only while a view is attached; the request is sent either
        // way.
        if (view != null) {
            view.setRefreshing(true);
        }
        groupController.loadPopularGroups(page, REQUEST_SYSTEM_GROUPS);
    }

    @Override
    public void onResponse(int page, DDModel response, int requestCode) {
        // A response that arrives after detachView is dropped.
        if (view == null) return;
        view.setRefreshing(false);

        List<AbstractFlexibleItem> items = new ArrayList<>();
        // An empty or missing popular list adds neither the popular row nor its divider.
        if (response.popularGroups != null && !response.popularGroups.isEmpty()) {
            items.add(new SystemGroupPopularItem("Popular", response.popularGroups));
            items.add(new SystemGroupDividerItem());
        }
        // The groups field is used when present; systemGroups is read only when groups is null.
        List<Groups> systemGroups = response.groups != null ? response.groups : response.systemGroups;
        if (systemGroups != null) {
            for (Groups systemGroup : systemGroups) {
                items.add(createHeader(systemGroup));
            }
        }
        view.setItems(items);
        view.setHaveGroup(response.isCurrentUserHaveGroup);
        view.showCreatePermission(response.isCurrentUserAllowedToCreateGroup);
        view.onPageLoaded(page);
    }

    /**
     * A system group with children becomes a header over them; one without children is a row of
     * its own under a header of its name.
     */
    private SystemGroupHeaderItem createHeader(Groups systemGroup) {
        SystemGroupHeaderItem header = new SystemGroupHeaderItem(systemGroup.getName());
        header.setExpanded(true);
        List<Groups> children = systemGroup.getChildGroups();
        if (children == null || children.isEmpty()) {
            // A childless group becomes its own single child, so it still shows as a row under its
            // header.
            header.addChildItem(new SystemGroupItem(header, systemGroup));
            return header;
        }
        for (Groups child : children) {
            header.addChildItem(new SystemGroupItem(header, child));
        }
        if (children.size() > VISIBLE_CHILDREN) {
            header.removeChildItems();
            header.addSubItem(new MoreLessButtonItem(header, "More", R.drawable.ic_add_circle_outline));
        }
        return header;
    }

    @Override
    public void onRequestFailed(int page, String errorMsg, ApiError<?> error, int requestCode) {
        if (view == null) return;
        view.setRefreshing(false);
        // A failure on page 1 is reported to the view as 1, and a failure on any later page as 2.
        view.showError(page == 1 ? 1 : 2, error);
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        if (view == null) return;
        view.setRefreshing(false);
        // This callback clears the refresh indicator and empties the list.
        view.setItems(new ArrayList<AbstractFlexibleItem>());
    }
}
