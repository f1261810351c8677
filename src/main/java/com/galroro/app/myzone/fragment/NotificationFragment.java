/*
 * Shows the user's notifications in a list whose header offers mark-all-read and settings. The
 * adapter starts from the notifications held in NotificationRepository. loadData, which does not
 * run automatically, asks SettingsRepository for fresh ones, and onResponse stores and displays
 * them. The SettingsView callbacks keep the unread count in preferences and refresh the
 * HomeActivity menu. Tapping a notification opens its URL or its user's profile, and marks it read
 * both locally and through the repository.
 */
package com.galroro.app.myzone.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.myzone.adapter.NotificationAdapter;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.util.StubView;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.notifications.Notifications;
import com.galroro.network.model.notifications.UnreadNotifications;

import app.ui.helpers.UiHelper;
import app.ui.helpers.ViewClickCallback;

import app.api.SettingsRepository;

import app.galroro.analytics.AnalyticsTracker;

import app.api2.RequestListener;

import filters.BaseListFragment;

import errors.ApiError;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import app.melvitro.NotificationRepository;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NotificationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NotificationFragment extends BaseListFragment<NotificationAdapter>
        implements RequestListener<DDModel>,
        ViewClickCallback,
        SettingsRepository.SettingsView {

    /**
     * Created in initData. createAdapter reads it, so initData has to run before the adapter is
     * created.
     */
    private NotificationRepository notificationStore;
    /**
     * Shown while mark-all-read is being submitted, and dismissed by onSettingsUpdated or
     * onSettingsError.
     */
    private Dialog progressDialog;
    /**
     * Built in initViews with this fragment as both the request callback and the settings view.
     */
    private SettingsRepository settingsRepository;

    /**
     * Wraps the header view; NotificationFragment$NotificationStubView_ViewBinding fills in its
     * markAllTextView.
     */
    class NotificationStubView extends StubView {

        @BindView(R.id.markAllTextView)
        TextView markAllTextView;

        NotificationStubView(View stubView) {
            super(stubView);
        }

    }

    /**
     * Loading is started only through loadData, not automatically.
     */
    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        // The view is touched only while the fragment is added and the list view exists, so late
        // callbacks are skipped.
        if (isAdded() && listView != null)
            listView.setView(3);
    }

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NotificationAdapter createAdapter() {
        // Resets the list view before a new adapter is built from the stored notifications.
        if (listView != null) {
            listView.resetView();
        }
        return new NotificationAdapter(notificationStore.getNotifications());
    }

    @Override
    public void onResponse(int page, DDModel data, int requestCode) {
        if (isAdded() && listView != null) {
            listView.setView(5);
        }
        // The fetched list is saved to the store with flag true and replaces the adapter's data.
        notificationStore.updateNotifications(data.notifications, true);
        adapter.setNewData(data.notifications);
    }

    @Override
    public void onSettingsLoaded(DDModel ddModel) {


        // A null model or missing unread data leaves the stored count unchanged. Otherwise the
        // count goes to preferences, and only a HomeActivity host also gets its menu refreshed.
        if (ddModel != null) {
            UnreadNotifications unreadNotifications = ddModel.unreadNotifications;
            if (unreadNotifications != null) {
                preferences.setNotificationUnreadCount(unreadNotifications.getUnreadNotificationsCount());
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).invalidateMenuIfNeeded();
                }
            }
        }
    }

    @Override
    public void onSettingsUpdated(CommonResponse commonResponse) {
        UiHelper.dismissDialog(getActivity(), progressDialog);

        // Only a successful response clears the stored notification titles, marks every loaded
        // item read in the store, redraws the list and sets the unread count to zero. An
        // unsuccessful one just closes the dialog.
        if (commonResponse.getSuccess()) {
            preferences.clearKey("notification_titles");
            showToast(commonResponse.getMessage());
            notificationStore.markAllRead(adapter.getData());
            adapter.notifyDataSetChanged();
            preferences.setNotificationUnreadCount(0);
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).invalidateMenuIfNeeded();
            }
        }
    }

    @Override
    public void onSettingsError(String message) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        showToast(message);
    }


    @Override
    public void loadData() {
        // Without a network the list view is set to state 2 and no request is made. With a network
        // it is set to state 4 first, and then notifications are requested with code 212.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null)
                listView.setView(4);

            settingsRepository.loadNotifications(212);
        } else {
            if (listView != null)
                listView.setView(2);
        }
    }

    @Override
    public String getScreenName() {
        return "Notifications";
    }

    @Override
    protected void initData() {
        notificationStore = new NotificationRepository("notification");
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        settingsRepository = new SettingsRepository()
                .setCallback(this)
                .setSettingsView(this);
    }

    @Override
    public void onClick(View v) {
        // markAllTextView shows a progress dialog and submits settings, with the answer arriving
        // in onSettingsUpdated or onSettingsError. settingTextView opens the notification settings
        // screen.
        switch (v.getId()) {
            case R.id.markAllTextView:
                AnalyticsTracker.logEvent(getScreenName(), "click", "Mark all as Read");
                progressDialog = UiHelper.showProgressDialog(getActivity());
                settingsRepository.submitSettings();
                break;

            case R.id.settingTextView:
                NotificationSettingsActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Notifications notifications = adapter.getItem(i);
        if (notifications == null) {
            return;
        }

        // A non-empty URL wins over the user link. The user's profile opens only when the user's
        // id differs from the signed-in user's id.
        if (StringUtils.hasValue(notifications.getUrl())) {
            DeepLinkDispatchActivity.launchWithUrl(getActivity(), notifications.getUrl());
        } else if (notifications.getUser() != null) {
            if (preferences.getUserIdAsInt() != notifications.getUser().getId()) {
                UserProfileActivity.openProfile(getActivity(), notifications.getUser().getId(), notifications.getUser());
            }
        }

        // An unread item is reported by its identifier key, marked read in both the store and the
        // model, and redrawn. An item that is already read causes no request.
        if (!notifications.getRead()) {
            settingsRepository.fetchSettingsModel(notifications.getIdentifierKey());
            notificationStore.markRead(notifications);
            notifications.setRead(true);
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Long clicks are not consumed.
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Notifications notifications = adapter.getItem(i);
        if (notifications == null) {
            return;
        }
        // Only the logo image reacts, using the same own-profile rule as onItemClick.
        switch (view.getId()) {
            case R.id.logoImageView:
                if (notifications.getUser() != null) {
                    if (preferences.getUserIdAsInt() != notifications.getUser().getId()) {
                        UserProfileActivity.openProfile(getActivity(), notifications.getUser().getId(), notifications.getUser());
                    }
                }
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onRequestFailed(int page, String message, ApiError error, int requestCode) {
        // Failures are shown only in the list view, with no toast.
        if (isAdded() && listView != null)
            listView.showError(1, message);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.layout_setting;
    }

    @Override
    protected void onHeaderViewCreated(View headerView) {
        NotificationStubView notificationStubView = new NotificationStubView(headerView);
        // Mark-all is visible only to logged-in users. Clicks reported through the callback go to
        // onClick.
        notificationStubView.markAllTextView.setVisibility(preferences.isLoggedIn() ? View.VISIBLE : View.GONE);
        notificationStubView.setClickCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
