/*
 * Shows and edits the user's notification preferences as a list: one header row holding the deal
 * push level, the sound flag and the overlay chat-head flag, followed by one row per Settings
 * entry returned by SettingsRepository. Settings load in onCreate and on pull-to-refresh, and
 * every server callback rebuilds the list with the header at position 0. Each toggle changes the
 * row's model in place, redraws that row and sets hasChanges, which makes the back press ask for
 * confirmation. Save either stores the header values locally when the user is not logged in, or
 * sends every row as JSON plus the header level to the server, whose callbacks then store the
 * local values.
 */
package com.galroro.app.myzone.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.myzone.model.GroupNotificationSettingsItem;
import com.galroro.app.myzone.model.NotificationSettingHeaderItem;
import com.galroro.app.myzone.model.NotificationSettingsItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleProgressItem;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Settings;
import com.galroro.network.model.chat.models.ChatHeadModel;
import com.galroro.network.model.user.details.MobileInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.api.SettingsRepository;

import app.api2.RequestListener;

import app.galroro.R;

import app.galroro.analytics.AnalyticsTracker;

import app.galroro.dialog.MobileNumberVerificationDialog;

import app.galroro.databinding.ActivityListBinding;

import app.groups.popular.SystemGroupAdapter;

import app.session.CurrentUser;

import app.ui.helpers.UiHelper;

import animation.NoOpItemAnimator;

import errors.ApiError;

import app.galroro.util.AndroidUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import logging.Logger;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@WebDeepLink
public class NotificationSettingsActivity extends DDBaseActivity implements  RequestListener<DDModel>, SettingsRepository.NotificationView, SystemGroupAdapter.CheckListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only to show the error message when mobile verification fails in
     * showMobileVerification.
     */
    private ConfirmDialog dialog;

    /**
     * Must be registered before the activity reaches STARTED, which is why the constructor does it
     * rather than a click handler.
     */
    ActivityResultLauncher<Intent> overlayPermissionLauncher;

    /**
     * Ignores the result code and reads the overlay permission again, so the header shows whether
     * the permission is actually granted after the user returns from the system screen.
     */
    private void onOverlayPermissionResult(ActivityResult result) {
        try {
            headerItem.dealPickEnabled = AndroidUtils.canDrawOverlays(this);
            adapter.updateItem(headerItem);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // region Init


    public NotificationSettingsActivity() {
        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> this.onOverlayPermissionResult(result));
    }

    /**
     * Holds the header at position 0 followed by the settings rows; saveSettings reads the header
     * back from position 0.
     */
    private SystemGroupAdapter adapter;
    /**
     * Shown while a save is in flight; dismissed in onPreferenceSaved or onNotificationError.
     */
    private Dialog progressDialog15;
    private SettingsRepository presenter;
    private ActivityListBinding binding;
    private FlexibleProgressItem progressItem;
    private NotificationSettingHeaderItem headerItem;
    /**
     * Set by every toggle; cleared by a successful save, a local save, or a confirmed discard on
     * back press.
     */
    private boolean hasChanges;

    private void setupRecyclerView() {
        try {
            adapter = new SystemGroupAdapter(null, this);
            adapter.registerCheckListener(this);
            binding.list.addItemDecoration(new FlexibleItemDecoration(this));
            SimpleItemAnimator animator = new NoOpItemAnimator();
            // Turns off change animations so the notifyItemChanged call after each toggle redraws
            // the row without a cross-fade.
            animator.setSupportsChangeAnimations(false);
            binding.list.setItemAnimator(animator);
            binding.list.setLayoutManager(new LinearLayoutManager(this));
            binding.list.setHasFixedSize(true);
            binding.list.setAdapter(adapter);
            progressItem = new FlexibleProgressItem(this);
            Logger.e("IS_REDIRECT :" + getIntent().getBooleanExtra("isRedirect", false));
            headerItem = new NotificationSettingHeaderItem(this, getIntent().getBooleanExtra("isRedirect", false));
            // The header is inserted before any data arrives, so the page shows it even when
            // loading is skipped or fails.
            adapter.addItem(0, headerItem);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // endregion

    // region Actions


    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationSettingsActivity.class));
    }

    /**
     * Only this entry point sets isRedirect; start leaves it absent, and setupRecyclerView then
     * reads it as false.
     */
    public static void startWithRedirect(Context context, Boolean isRedirect) {
        Intent intent = new Intent(context, NotificationSettingsActivity.class);
        intent.putExtra("isRedirect", isRedirect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list;
    }


    @Override
    public void onBackPressed() {
        // The positive button clears hasChanges and calls onBackPressed again, so the second pass
        // takes the else branch and really leaves; the negative button keeps the user on the
        // screen.
        if (hasChanges) {
            new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {

                @Override
                public void onPositiveClick(int id) {
                    hasChanges = false;
                    NotificationSettingsActivity.this.onBackPressed();
                }

                @Override
                public void onNegativeClick(int id) {

                }
            }).show();
        } else {
            // Detaches this activity from the adapter before the activity closes.
            adapter.registerCheckListener(null);
            adapter.removeListener(this);
            super.onBackPressed();
        }
    }

    // endregion

    // region View Callbacks


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.header.toolbar, getString(R.string.notification_settings), true);
        binding.refreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);
        binding.refreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
        // Built after setupRecyclerView because loadSettings needs the adapter and the progress
        // footer to exist.
        presenter = new SettingsRepository()
                .setCallback(this)
                .setNotificationView(this);
        loadSettings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification_setting, menu);
        MenuItem menuItem = menu.findItem(R.id.action_save);
        SpannableString s = new SpannableString(getResources().getString(R.string.rte_save));
        // Tints the whole Save title, from 0 to length, dark on the white bar in either theme.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_on_light)), 0, s.length(), 0);
        menuItem.setTitle(s);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        if (item.getItemId() == R.id.action_save) {
            // After saving, the item is still passed to super, and super's result is returned.
            saveSettings();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        loadSettings();
    }

    // endregion

    // region Adapter Callbacks


    @Override
    public void onCheckChanged(View v, boolean checked, int position) {
        // Dispatches on the type of the row at position and the id of the clicked view, and only
        // changes in-memory models; nothing reaches the server until Save. For the deal level
        // radios the topic calls depend on checked: choosing all deals with checked true
        // unsubscribes hand_pick_deals, subscribes top_deals and sets level 3; only top picks does
        // the reverse and sets level 2; never unsubscribes both and sets level 1.
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof NotificationSettingHeaderItem) {
            int id = v.getId();
            if (id == R.id.allFPDNotification) {
                updateTopicSubscription("hand_pick_deals", !checked);
                updateTopicSubscription("top_deals", checked);
                ((NotificationSettingHeaderItem) item).fpdNotificationLevel = 3;
            } else if (id == R.id.onlyTopPicksNotification) {
                updateTopicSubscription("top_deals", !checked);
                updateTopicSubscription("hand_pick_deals", checked);
                ((NotificationSettingHeaderItem) item).fpdNotificationLevel = 2;
            } else if (id == R.id.neverRadioButton) {
                updateTopicSubscription("top_deals", !checked);
                updateTopicSubscription("hand_pick_deals", !checked);
                ((NotificationSettingHeaderItem) item).fpdNotificationLevel = 1;
            } else if (id == R.id.soundCheckBox) {
                ((NotificationSettingHeaderItem) item).soundEnabled = checked;
            } else if (id == R.id.rg_deal_pick_on) {
                // With permission already granted the flag turns on at once. On API 23 and above
                // without permission, the system overlay screen opens and the flag stays unchanged
                // until onOverlayPermissionResult reads the permission again. Below API 23 the
                // flag turns on directly.
                if (AndroidUtils.canDrawOverlays(this)) {
                    ((NotificationSettingHeaderItem) item).dealPickEnabled = true;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            Intent i = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

                            overlayPermissionLauncher.launch(i);
                        } catch (ActivityNotFoundException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            ((NotificationSettingHeaderItem) item).dealPickEnabled = false;
                        }
                    } else {
                        ((NotificationSettingHeaderItem) item).dealPickEnabled = true;
                    }
                }
            } else if (id == R.id.rg_deal_pick_off) {
                ((NotificationSettingHeaderItem) item).dealPickEnabled = false;
            }
        } else if (item instanceof NotificationSettingsItem) {
            int id = v.getId();
            if (id == R.id.siteCheckBox) {
                ((NotificationSettingsItem) item).settings.setNotifyOnSite(checked);
            } else if (id == R.id.appCheckBox) {
                ((NotificationSettingsItem) item).settings.setNotifyOnApp(checked);
            } else if (id == R.id.emailCheckBox) {
                ((NotificationSettingsItem) item).settings.setNotifyOnEmail(checked);
            }
        } else if (item instanceof GroupNotificationSettingsItem) {
            updateGroupSetting(v, checked, position, (GroupNotificationSettingsItem) item);
        }
        // Runs for every branch, so any click on a row counts as a change, even a view id none of
        // the branches handle.
        adapter.notifyItemChanged(position);
        hasChanges = true;
    }

    // endregion

    // region Callback


    @Override
    public void onResponse(int what, DDModel model, int statusCode) {
        // Rebuilds the list from scratch: header first, then one row per setting in server order.
        // The permalink group-settings gets the group row, which also carries the SMS and WhatsApp
        // fields; every other entry gets a plain row.
        binding.refreshLayout.setRefreshing(false);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        items.add(0, headerItem);
        for (Settings setting : model.settings) {
            if ("group-settings".equals(setting.getPermalink())) {
                items.add(new GroupNotificationSettingsItem(setting));
            } else {
                items.add(new NotificationSettingsItem(setting));
            }
        }
        // The loading footer added by loadSettings is removed before the new data set replaces the
        // list.
        adapter.removeScrollableFooter(progressItem);
        adapter.updateDataSet(items);
    }

    @Override
    public void onPreferenceSaved(CommonResponse response) {
        // Dismisses the save progress dialog.
        UiHelper.dismissDialog(this, progressDialog15);
        // hasChanges is cleared only on success, but the sound and overlay flags below are stored
        // locally and the ChatHeadModel event is posted whether or not the save succeeded.
        if (response.getSuccess()) {
            hasChanges = false;
            showMessage(response.getMessage());

        }
        AnalyticsTracker.logEvent(getScreenName(), "click", "Save Settings");
        if (headerItem != null) {
            userSettings.setSoundAlert(headerItem.soundEnabled);
            userSettings.setDealPickChatHead(headerItem.dealPickEnabled);
            EventBus.getDefault().post(new ChatHeadModel());
            if (headerItem.dealPickEnabled)
                AnalyticsTracker.logEvent("Preferences", "click", "DB Head On");
            else
                AnalyticsTracker.logEvent("Preferences", "click", "DB Head Off");
        }
    }

    /**
     * The level is stored locally only once the preference call returns successfully.
     */
    @Override
    public void onNotificationUpdated(CommonResponse response) {
        if (response.getSuccess() && headerItem != null)
            userSettings.setFpdSettings(headerItem.fpdNotificationLevel);
    }

    @Override
    public void onNotificationError(String errorMessage) {
        // Both save requests can end here, so the progress dialog is dismissed and the message
        // shown.
        UiHelper.dismissDialog(this, progressDialog15);
        showMessage(errorMessage);
    }

    /**
     * Ignores both counts and resets the list to the header alone, the same way a failed request
     * does.
     */
    @Override
    public void onProgressChanged(int progress, int total) {
        binding.refreshLayout.setRefreshing(false);
        adapter.removeScrollableFooter(progressItem);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        items.add(0, headerItem);
        adapter.updateDataSet(items);
    }

    // endregion

    // region Errors


    @Override
    public void onRequestFailed(int what, @NonNull String errorMessage, @NonNull ApiError error, int errorCode) {
        // Drops any settings rows from earlier loads and leaves only the header, then shows the
        // server message.
        binding.refreshLayout.setRefreshing(false);
        adapter.removeScrollableFooter(progressItem);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        items.add(0, headerItem);
        adapter.updateDataSet(items);
        showMessage(errorMessage);
    }

    // endregion

    @Override
    protected String getScreenName() {
        return "Notification Settings";
    }

    //#region Private Methods
    private void loadSettings() {
        // A logged-out user gets no server load; the spinner stops and only the header stays in
        // the list.
        if (userSettings.isLoggedOut()) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        if (NetworkUtils.isConnected(this)) {
            // The footer shows progress until onResponse, onProgressChanged or onRequestFailed
            // removes it.
            adapter.addScrollableFooter(progressItem);
            presenter.loadSettings(AndroidUtils.getDeviceId(this), 232);
        } else {
            binding.refreshLayout.setRefreshing(false);
            showNoInternetMessage();
        }
    }

    /**
     * Changes this device's subscription to a Firebase Cloud Messaging topic; the result of the
     * call is not checked.
     */
    private void updateTopicSubscription(String topic, boolean subscribed) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        if (subscribed)
            messaging.subscribeToTopic(topic);
        else
            messaging.unsubscribeFromTopic(topic);
    }

    /**
     * Turning SMS on needs a verified mobile number. Without one, the verification dialog opens
     * and the SMS flag stays off until onVerificationSucceeded sets it; turning SMS off needs no
     * check.
     */
    private void updateGroupSetting(View v, boolean checked, int position, GroupNotificationSettingsItem item) {
        int id = v.getId();
        if (id == R.id.checkBoxApp) {
            item.settings.setNotifyOnApp(checked);
        } else if (id == R.id.checkBoxSms) {
            if (checked) {
                if (!CurrentUser.isMobileVerified()) {
                    showMobileVerification(item, position);
                } else {
                    item.settings.setNotifyOnSms(true);
                }
            } else {
                item.settings.setNotifyOnSms(false);
            }
        } else if (id == R.id.checkBoxEmail) {
            item.settings.setNotifyOnEmail(checked);
        } else if (id == R.id.checkBoxWebNotifications) {
            item.settings.setNotifyOnSite(checked);
        }

    }

    /**
     * When the user is not logged in, only the header values are stored locally and no request is
     * made. Otherwise each row becomes a JSON object keyed by its permalink, for example
     * {"group-settings":{"id":5,"notify_on_email":true,"notify_on_app":false,"notify_on_site":true,"notify_on_whatsapp":false,"notify_on_sms":true}}.
     * Plain rows carry only id, email, app and site. Rows with no settings or no permalink are
     * skipped, and if two rows share a permalink the later one replaces the earlier.
     */
    private void saveSettings() {
        if (!userSettings.isLoggedIn()) {
            for (AbstractFlexibleItem f : adapter.getCurrentItems()) {
                if (f instanceof NotificationSettingHeaderItem) {
                    userSettings.setFpdSettings(((NotificationSettingHeaderItem) f).fpdNotificationLevel);
                    userSettings.setSoundAlert(((NotificationSettingHeaderItem) f).soundEnabled);
                    userSettings.setDealPickChatHead(((NotificationSettingHeaderItem) f).dealPickEnabled);
                    if (((NotificationSettingHeaderItem) f).dealPickEnabled)
                        AnalyticsTracker.logEvent("Preferences", "click", "DB Head On");
                    else
                        AnalyticsTracker.logEvent("Preferences", "click", "DB Head Off");
                }
            }
            // Clears the unsaved flag and posts ChatHeadModel on the event bus so the chat-head
            // state is updated.
            hasChanges = false;
            EventBus.getDefault().post(new ChatHeadModel());
            showMessage("Settings updated.");
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            showMessage(getString(R.string.no_internet_connection));
            return;
        }
        try {
            JSONObject settings = new JSONObject();
            for (AbstractFlexibleItem f : adapter.getCurrentItems()) {
                if (f instanceof GroupNotificationSettingsItem) {
                    Settings item = ((GroupNotificationSettingsItem) f).settings;
                    if (item != null) {
                        JSONObject ds = new JSONObject();
                        ds.put("id", item.getId());
                        ds.put("notify_on_email", item.getNotifyOnEmail());
                        ds.put("notify_on_app", item.getNotifyOnApp());
                        ds.put("notify_on_site", item.getNotifyOnSite());
                        ds.put("notify_on_whatsapp", item.getNotifyOnWhatsapp());
                        ds.put("notify_on_sms", item.getNotifyOnSms());
                        if (item.getPermalink() != null)
                            settings.put(item.getPermalink(), ds);
                    }
                } else if (f instanceof NotificationSettingsItem) {
                    Settings item = ((NotificationSettingsItem) f).settings;
                    if (item != null) {
                        JSONObject ds = new JSONObject();
                        ds.put("id", item.getId());
                        ds.put("notify_on_email", item.getNotifyOnEmail());
                        ds.put("notify_on_app", item.getNotifyOnApp());
                        ds.put("notify_on_site", item.getNotifyOnSite());
                        if (item.getPermalink() != null)
                            settings.put(item.getPermalink(), ds);
                    }
                }
            }
            // The same device id goes both into the settings payload and into the notification
            // level request.
            String number = AndroidUtils.getDeviceId(this);
            Map<String, String> data = new HashMap<>();
            data.put("settings", settings.toString());
            data.put("device_number", number);
            // Shown before the requests go out; the matching callbacks dismiss it.
            progressDialog15 = UiHelper.showProgressDialog(this);
            // Two separate requests are sent: the per-row settings and, when position 0 holds the
            // header, its push level. Each request reports back through its own callback.
            presenter.updateSettings(data);
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(0);
            if(item instanceof NotificationSettingHeaderItem)
                presenter.updateNotificationPreference(number, ((NotificationSettingHeaderItem) item).fpdNotificationLevel);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getString(R.string.something_went_wrong));
        }
    }

    private void showMobileVerification(GroupNotificationSettingsItem item, int position) {
        // Created with no listener; it is only used for the failure message below.
        dialog = new ConfirmDialog(this, null);
        MobileNumberVerificationDialog.newInstance(new MobileNumberVerificationDialog.VerificationListener() {

            @Override
            public void onVerificationSucceeded(MobileInfo mobileInfo) {
                try {
                    // Succeeds only when the returned info is present, marked verified and holds a
                    // non-empty number; only then is SMS enabled for the row captured when the
                    // dialog opened, and that row redrawn.
                    if (mobileInfo != null && mobileInfo.getMobileVerified() && StringUtils.hasValue(mobileInfo.getMobileNumber())) {
                        Toast.makeText(NotificationSettingsActivity.this, "Mobile Number verified. Now you can subscribe to WhatsApp or SMS.", Toast.LENGTH_LONG).show();
                        item.settings.setNotifyOnSms(true);
                        adapter.notifyItemChanged(position);
                    } else {
                        Toast.makeText(NotificationSettingsActivity.this, "Verify your mobile number to proceed.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onVerificationFailed(String errorMessage) {
                // Shows a single OK button; the SMS flag stays off.
                dialog.show("Error", "Please verify mobile number", getString(R.string.okay_text), null, 1);
            }
        }).show(getSupportFragmentManager(), "NotificationSettings");
    }
    //#endregion
}
