package grouplist;

import java.util.List;

import errors.ApiError;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * The screen that lists system groups: what SystemGroupListPresenter shows on it.
 */
public interface SystemGroupListView {

    void setRefreshing(boolean refreshing);

    void setItems(List<AbstractFlexibleItem> systemGroups);

    void setHaveGroup(boolean haveGroup);

    void onPageLoaded(int currentPage);

    void showCreatePermission(boolean canCreate);

    /**
     * viewType 1: the first page failed and the list is replaced; any other value: a later page.
     */
    void showError(int viewType, ApiError error);
}
