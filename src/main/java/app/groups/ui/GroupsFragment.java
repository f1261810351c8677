/*
 * Shows a paged list of groups for one list type. Pages are requested through groupsController
 * with request code 234, and each response is wrapped into GroupsItem rows and saved to
 * groupsStore. A delete starts from a confirmation dialog and is sent as request 247. Its success
 * arrives in showGroups, which removes the row, and its failure arrives in showListError.
 * refreshGroup re-syncs a single row from the stored copy. The type decides which requests are
 * made and which layout, screen name and empty messages are used. onSortChanged replaces the type
 * and repository and then reloads the list. A returned sign-in credential either logs in directly
 * or falls back to the login screen.
 */
package app.groups.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import tracking.Analytics;
import app.galroro.R;
import base.BaseFragment;
import callbacks.ActivityCallbacks;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.groups.groups.GroupsItem;
import com.galroro.app.groups.groups.view.GroupsDropDownView;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import app.api.GroupController;
import app.api2.RequestListener;
import app.melvitro.GroupRepository;
import app.session.CurrentUser;
import app.ui.helpers.LoginController;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import errors.ApiError;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import logging.Logger;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment passes itself to the controller as result handler and list view, to the list as
 * click listener and helper callback, and to the dropdown as sort listener.
 */
public class GroupsFragment extends BaseFragment implements GroupsDropDownView.SortChangeListener,
        RequestListener<DDModel>, GroupController.GroupListView, FlexibleAdapter.OnItemClickListener, ActivityCallbacks, StringPairCallback {
    /**
     * Shown when a delete is confirmed, and dismissed in either showGroups or showListError for
     * request 247.
     */
    private Dialog progressDialog;
    private boolean isMyProfile;
    @Nullable
    private GroupsListener listener;
    /**
     * Read from the arguments with "groupHotness" as the default, and replaced by onSortChanged.
     */
    private String type;
    private GroupRepository groupsStore;
    private GroupController groupsController;
    private String userId = null;
    /**
     * Stays null until search is called; a repeated identical query is ignored.
     */
    private String searchQuery = null;
    ActivityResultLauncher<IntentSenderRequest> credentialLauncher;

    public GroupsFragment() {
        // Registration happens in the constructor because the Activity Result API requires it
        // before the fragment is created.
        credentialLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> onCredentialResult(result));
    }

    /**
     * Only RESULT_OK is handled, and any other result does nothing. A credential missing its id or
     * password, or one that cannot be read, falls back to the login screen.
     */
    private void onCredentialResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            SignInClient client = Identity.getSignInClient(requireActivity());
            try {
                SignInCredential credential = client.getSignInCredentialFromIntent(data);
                String id = credential.getId();
                String password = credential.getPassword();
                // A login is attempted only when both the id and the password are non-empty.
                if (StringUtils.isNotEmpty(id) && StringUtils.isNotEmpty(password)) {
                    handleFirst(id, password);
                } else {
                    handleSecond("tag", "android_subscribe_group");
                }
            } catch (ApiException e) {
                e.printStackTrace();
                handleSecond("tag", "android_subscribe_group");
            }
        }
    }

    public static GroupsFragment newInstance(String type, boolean isMyProfile, String userId, GroupsListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("my_profile", isMyProfile);
        bundle.putString("user_id", userId);
        GroupsFragment fragment = new GroupsFragment();
        // The listener goes straight onto the field, while the other values travel in the bundle
        // and are read back in readArguments.
        fragment.listener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        // With type "ownedGroups" the message is "This user has no groups", with
        // "subscribedGroups" it is the subscribed-groups hint, and with any other type it is "No
        // groups to display.".
        String message = !type.equals("ownedGroups")
                ? !type.equals("subscribedGroups") ? "No groups to display."
                : "Your subscribed groups will \ndisplay here." : "This user has no groups";
        recyclerView.showMessage(message);
    }

    @Override
    public void handleFirst(String id, String password) {
        // The login is tagged "tag" and uses the fragment's preferences.
        new LoginController((AppCompatActivity) requireActivity(), "tag", preferences).login(id, password);
    }

    @Override
    public void onResponse(int page, DDModel model, int requestCode) {
        // Every group in the page becomes a row before the page is handed to the list, and the
        // same groups are then saved to the store for this type.
        List<AbstractFlexibleItem> list = new ArrayList<>();
        for (Groups groups : model.groups) {
            list.add(new GroupsItem(getActivity(), groups));
        }
        recyclerView.onResponse(page, list, requestCode);
        groupsStore.saveGroups(model.groups, true);
        // The create-permission and has-group flags are reported only from the first page.
        if (page == 1) {
            GroupsListener groupsListener = listener;
            if (groupsListener != null) {
                groupsListener.onCanCreateGroupChanged(model.isCurrentUserAllowedToCreateGroup);
                listener.onHasGroupChanged(model.isCurrentUserHaveGroup);
            }
        }
    }

    public void search(String query) {
        try {
            // A null query throws here; the exception is caught below and only printed.
            if (query.equals(searchQuery)) {
                return;
            }
            searchQuery = query;
            // A new query restarts paging at page 1, and the recycler is set up again when the
            // adapter or its items are missing.
            recyclerView.setPageNumber(1);
            if (recyclerView.getRecyclerView().getAdapter() == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getCurrentItems() == null) {
                setupRecycler();
            }
            recyclerView.onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings one row in line with the stored copy of the group. It is posted to the list, so it runs
     * on the main thread, and any exception is printed and ignored.
     */
    public void refreshGroup(String permalink) {
        try {
            // The group is read from the store before posting, so the row is built from the copy
            // stored at call time.
            Groups group = groupsStore.getGroup(permalink);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log();
                        GroupsItem item = new GroupsItem(getActivity(), group);
                        List<AbstractFlexibleItem> list = recyclerView.getAdapter().getCurrentItems();
                        // Looks for the first GroupsItem equal to the new item; position ends as
                        // -1 when there is no match.
                        int position = 0;
                        while (true) {
                            if (position >= list.size()) {
                                position = -1;
                                break;
                            }
                            AbstractFlexibleItem current = list.get(position);
                            if (current instanceof GroupsItem && current.equals(item)) {
                                Logger.log();
                                break;
                            }
                            position++;
                        }
                        if (position != -1) {
                            AbstractFlexibleItem existing = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
                            if (!(existing instanceof GroupsItem)) {
                                return;
                            }
                            // In the subscribed list a still-subscribed group updates its row in
                            // place; otherwise the row is removed, and an emptied list shows the
                            // hint again.
                            if (type.equals("subscribedGroups")) {
                                if (group.getSubscribedByCurrentUser()) {
                                    ((GroupsItem) existing).setGroup(group);
                                    Logger.log();
                                    recyclerView.getAdapter().notifyItemChanged(position);
                                    return;
                                }
                                // the group was unsubscribed, so it leaves the subscribed list
                                recyclerView.getAdapter().removeItem(position);
                                Logger.log();
                                if (recyclerView.getAdapter().getMainItemCount() == 0) {
                                    recyclerView.showMessage("Your subscribed groups will \ndisplay here.");
                                }
                                return;
                            }
                            ((GroupsItem) existing).setGroup(group);
                            recyclerView.getAdapter().notifyItemChanged(position);
                            Logger.log();
                            return;
                        }
                        // A group that is not in the list is added at the top only in the
                        // subscribed list and only if it is now subscribed; other lists ignore it.
                        if (type.equals("subscribedGroups") && group.getSubscribedByCurrentUser()) {
                            Logger.log();
                            recyclerView.getAdapter().addItem(0, item);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showListError(String message, ApiError error, int requestCode) {
        // 247 is the delete group request
        if (requestCode == 247) {
            // Only delete failures close the progress dialog and show the message; errors for
            // other request codes are ignored here.
            UiHelper.dismissDialog(getActivity(), progressDialog);
            showMessage(message);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Clicking the delete icon on a GroupsItem asks for confirmation, and any other click on a
        // GroupsItem opens its details with permalink, position and type. The method always
        // returns false.
        AbstractFlexibleItem item = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
        if (view.getId() == R.id.imageViewDelete) {
            if (!(item instanceof GroupsItem)) {
                return false;
            }
            new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick(int which) {
                    // Connectivity is checked only after confirmation; when offline a toast is
                    // shown and no request is sent.
                    if (!NetworkUtils.isConnected(getActivity())) {
                        Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    progressDialog = UiHelper.showProgressDialog(getActivity());
                    // The row position travels with request 247 so showGroups can remove
                    // that row.
                    groupsController.loadGroupById(((GroupsItem) item).group.getPermalink(), position, 247);
                    Analytics.trackEvent("Group", "click", "Delete Group");
                }

                @Override
                public void onNegativeClick(int which) {}
            }).show("Delete Group", "Do you want to delete group?", getString(R.string.okay_text),
                    getString(R.string.cancel), 1);
        } else if (item instanceof GroupsItem) {
            SystemGroupDetailsActivity.start(getActivity(), ((GroupsItem) item).group.getPermalink(), position, type);
        }
        return false;
    }

    @Override
    public String getScreenName() {
        // Eight list types report the screen name "Groups", and any other type falls back to the
        // base name.
        switch (type) {
            case "otherSubscribedGroups":
            case "groupSubscribers":
            case "myGroups":
            case "allGroups":
            case "totalDeals":
            case "ownedGroups":
            case "groupHotness":
            case "subscribedGroups":
                return "Groups";
            default:
                return super.getScreenName();
        }
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Missing arguments default to the "groupHotness" type, no user id, and the own profile.
        type = bundle.getString("type", "groupHotness");
        userId = bundle.getString("user_id", null);
        isMyProfile = bundle.getBoolean("my_profile", true);
    }

    @Override
    public void onLoadMore() {
        // A search list loads nothing until a non-empty query has been set.
        if ("search_groups".equals(type) && StringUtils.isEmpty(searchQuery)) {
            return;
        }
        // the user's own group lists need a logged-in user
        if (!"ownedGroups".equals(type) && !"myGroups".equals(type) && !"subscribedGroups".equals(type) || CurrentUser.isLoggedIn()) {
            groupsController.loadGroupsPage(type, searchQuery, recyclerView.getPageNumber(),
                    isMyProfile ? String.valueOf(preferences.getUserId()) : userId, 234);
            return;
        }
        recyclerView.setLoginRequired("android_subscribe_group");
    }

    @Override
    protected void initData() {
        // The repository is keyed by the current type, which is why onSortChanged replaces it.
        groupsStore = new GroupRepository(type);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The controller reports to this fragment both as result handler and as list view.
        groupsController = new GroupController().setResultHandler(this).setListView(this);
    }

    @Override
    public void handleSecond(String tag, String source) {
        // The failure message is always shown; an empty source opens the plain login, and any
        // other source is passed along.
        showMessage(requireActivity().getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(source)) {
            LoginActivity.start(requireActivity(), tag);
        } else {
            LoginActivity.startWithSessionSource(requireActivity(), tag, source);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onRefresh() {
        // This fragment is registered as the list's helper callback again before every reload.
        recyclerView.setHelperCallback(this);
        recyclerView.onRefresh();
    }

    @Override
    public void onSortChanged(int position, String selectedType) {
        // The type and the repository are swapped together, so later saves go to the new type's
        // store.
        type = selectedType;
        groupsStore = new GroupRepository(selectedType);
        onRefresh();
    }

    @Override
    public void onRequestFailed(int page, @Nullable String message, @Nullable ApiError<?> error, int requestCode) {
        recyclerView.onRequestFailed(page, message, error, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        // The five types "subscribedGroups", "myGroups", "otherSubscribedGroups", "ownedGroups"
        // and "search_groups" return 0, and every other type gets the dropdown spinner layout.
        if (!"subscribedGroups".equals(type) && !"myGroups".equals(type) && !"otherSubscribedGroups".equals(type)
                && !"ownedGroups".equals(type) && !"search_groups".equals(type)) {
            return R.layout.layout_dropdown_spinner;
        }
        return 0;
    }

    @Override
    public void setupRecycler() {
        // The error drawable is set only while a context is available.
        if (getContext() != null) {
            recyclerView.setErrorDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_groups));
        }
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setupRecyclerView(this);
        // The search list starts with a prompt instead of results.
        if ("search_groups".equals(type)) {
            recyclerView.showMessage("Search for groups here");
        }
    }

    @Override
    public void showGroups(DDModel model, int position, String permalink, int requestCode) {
        // Only the delete request is handled here. Its failures arrive in showListError.
        if (requestCode == 247) {
            UiHelper.dismissDialog(getActivity(), progressDialog);
            if (StringUtils.isNotEmpty(model.message)) {
                showMessage(model.message);
            }
            // The row is read before it is removed, so its type can still be checked after the
            // removal.
            AbstractFlexibleItem deleted = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
            recyclerView.getAdapter().removeItem(position);
            GroupsListener groupsListener = listener;
            if (groupsListener != null) {
                // After a successful delete the listener is told a group can be created again.
                groupsListener.onCanCreateGroupChanged(true);
            }
            if (recyclerView.getAdapter().getMainItemCount() == 0) {
                recyclerView.showMessage("Your groups will be displayed here");
            }
            if (deleted instanceof GroupsItem) {
                GroupsListener deletedListener = listener;
                if (deletedListener != null) {
                    deletedListener.onGroupDeleted(permalink);
                }
            }
            // The list reloads after the delete so positions match the server again.
            recyclerView.setHelperCallback(this);
            recyclerView.onRefresh();
            // This is the same event already sent when the delete was confirmed.
            Analytics.trackEvent("Group", "click", "Delete Group");
        }
    }

    @Override
    protected void setupFilterDropdown(View view) {
        // The dropdown reports selections back through onSortChanged.
        new GroupsDropDownView(getActivity(), view, type, this);
    }

    /**
     * Implemented by the host to receive the first-page permission flags and the permalink of each
     * deleted group.
     */
    public interface GroupsListener {
        void onHasGroupChanged(boolean hasGroup);

        void onCanCreateGroupChanged(boolean canCreate);

        void onGroupDeleted(String permalink);
    }
}
