/*
 * Lets a user create a new deal alert or edit an existing one, then returns the saved alert to the
 * screen that opened it. When an alert id is in the intent extras, onCreate asks
 * DealAlertPresenter for that alert and onAlertFound fills the form; otherwise the form starts
 * blank with hotness 50. Store choices come back from StoresFilterDialog through onFiltersApplied
 * into storeFilters, and submitAlert turns them into a comma-joined permalink string or "all". The
 * presenter answers through onAlertUpdated or onAlertError, and both dismiss the progress dialog
 * opened before each request. onBackPressed closes both caches, and the store cache is reopened
 * wherever its realm is checked and found closed.
 */
package com.galroro.app.myzone.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.network.model.DealAlerts;
import com.galroro.network.model.Store;
import com.galroro.util.view.SeekBarWithIntervals;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.galroro.analytics.AnalyticsTracker;

import errors.ApiError;
import app.melvitro.DealAlertRepository;
import app.melvitro.StoreCache;

import app.filter.dialogs.GroupsFilterDialog;
import app.filter.dialogs.StoresFilterDialog;

import app.ui.helpers.AppDialogs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import app.api.DealAlertPresenter;

import app.galroro.util.KeyboardUtils;
import app.galroro.util.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateDealAlertActivity extends DDBaseActivity implements DealAlertPresenter.DealAlertListener, FiltersDialog.FilterChangeListener {
    @BindView(R.id.mobileCheckbox)
    protected AppCompatCheckBox mEmailCheckbox, mChatCheckbox, mMobileCheckbox;
    @BindView(R.id.alertKeywordTextInputLayout)
    protected TextInputLayout mAlertKeywordTextInputLayout;
    @BindView(R.id.cardViewAlertFrequency)
    protected CardLinearLayout cardViewCategories, cardViewHotness, cardViewAlertFrequency;
    @BindView(R.id.rootLinearLayout)
    protected LinearLayout rootLinearLayout;
    @BindView(R.id.alertKeywordTextInputEditText)
    protected TextInputEditText mAlertKeywordTextInputEditText;
    @BindView(R.id.storeTextView)
    protected AppCompatTextView mStoreTextView;
    @BindView(R.id.dailyRadioButton)
    protected AppCompatRadioButton mImmediateRadioButton, mDailyRadioButton;
    @BindView(R.id.imageViewAdd)
    protected AppCompatImageView imageViewAdd;
    @BindView(R.id.rootView)
    protected View mView;
    @BindView(R.id.seekBarInterval)
    protected SeekBarWithIntervals mSeekBarWithIntervals;

    /**
     * Store and category selections. onFiltersApplied replaces each list wholesale, while
     * addStoreFilters only appends to storeFilters. Only the store list feeds the request and the
     * label.
     */
    protected List<FilterItem> categoryFilters = new ArrayList<>(), storeFilters = new ArrayList<>();
    /**
     * A non-empty value means edit mode. It switches the screen name, the toolbar title, the
     * initial load and whether submit updates or creates.
     */
    private String alertId;

    /**
     * Shown before each presenter call and dismissed in each of the three presenter callbacks.
     */
    private Dialog progressDialog13;
    private DealAlertPresenter presenter;

    /**
     * Both caches are closed in onBackPressed. storeCache is rebuilt wherever its realm is checked
     * and found closed.
     */
    private StoreCache storeCache;
    private DealAlertRepository dealAlertCache;

    @Override
    protected String getScreenName() {
        // Also used as the analytics label in onAlertUpdated, so events read "Create Deal Alert"
        // or "Update Deal Alert".
        if (StringUtils.hasValue(alertId))
            return "Update Deal Alert";
        return "Create Deal Alert";
    }

    /**
     * Created on the first tap on the store label and reused until onFiltersApplied or
     * onClearOption clears it, so the next open builds a fresh dialog from the current
     * storeFilters.
     */
    private StoresFilterDialog filterDialog;
    private GroupsFilterDialog filterResult;
    /**
     * Index of the edited alert in the caller's list, or -1 when creating; it is sent back in the
     * result intent.
     */
    private int position = -1;

    @Override
    protected void handleDeepLinkIntent(Intent extras) {
        super.handleDeepLinkIntent(extras);
        // Reads the activity's own intent extras. Missing keys leave alertId empty and position
        // -1, which means create mode.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            alertId = bundle.getString("alert_id", "");
            position = bundle.getInt("position", -1);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_deal_alert;
    }

    @Override
    public void onBackPressed() {
        // Errors while closing are printed and ignored, so going back always proceeds.
        try {
            dealAlertCache.close();
            storeCache.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alertId must already be set when super.onCreate returns for the edit title and the load
        // below to apply.
        setupToolbar((Toolbar) findViewById(R.id.toolbar), StringUtils.hasValue(alertId) ? "Edit Deal Alert" : "Create Deal Alert", true);
        // The caches are opened before loadAlert, so onAlertFound can read stores through
        // storeCache.
        storeCache = new StoreCache("store_details");
        dealAlertCache = new DealAlertRepository("all_filters");
        presenter = new DealAlertPresenter(this);
        // Default hotness for a new alert; onAlertFound overwrites it when editing.
        mSeekBarWithIntervals.setHotnessValue(50);
        if (StringUtils.hasValue(alertId))
            loadAlert(alertId);

        // Checked boxes get the accent colour and every other state gets the secondary text
        // colour. The empty state array is the fallback that matches any state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.accent),
                ContextCompat.getColor(this, R.color.secondary_text)
        };

        CompoundButtonCompat.setButtonTintList(mChatCheckbox, new ColorStateList(states, colors));
        CompoundButtonCompat.setButtonTintList(mEmailCheckbox, new ColorStateList(states, colors));
        CompoundButtonCompat.setButtonTintList(mMobileCheckbox, new ColorStateList(states, colors));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @OnClick(R.id.imageViewAdd)
    protected void onRefineClicked() {
        if (cardViewCategories.getVisibility() == View.VISIBLE && cardViewAlertFrequency.getVisibility() == View.VISIBLE && cardViewHotness.getVisibility() == View.VISIBLE) {
            cardViewCategories.setVisibility(View.GONE);
            cardViewHotness.setVisibility(View.GONE);
            cardViewAlertFrequency.setVisibility(View.GONE);
        } else {
            cardViewAlertFrequency.setVisibility(View.VISIBLE);
            cardViewHotness.setVisibility(View.VISIBLE);
            cardViewCategories.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideKeyboard(this);
    }


    @OnClick({R.id.cancelButton, R.id.storeTextView, R.id.submitButton})
    public void setViewOnClickEvent(View view) {

        switch (view.getId()) {

            case R.id.submitButton:
                submitAlert();
                break;

            case R.id.storeTextView:
                if (filterDialog == null) {
                    // 710 is the request code that onFiltersApplied checks to route the result
                    // into storeFilters.
                    filterDialog = StoresFilterDialog.newInstance(storeFilters, true, 710);
                    filterDialog.setListener(CreateDealAlertActivity.this);
                }
                filterDialog.show(getSupportFragmentManager(), "TAG");
                break;

            case R.id.cancelButton:
                // Cancel goes through onBackPressed, so the caches are closed just as on a
                // hardware back press.
                onBackPressed();
                break;
        }

    }

    @Override
    public void onFiltersApplied(List<FilterItem> filterItems, int requestCodes) {
        filterDialog = null;
        filterResult = null;

        if (requestCodes == 710) {
            storeFilters.clear();
            storeFilters.addAll(filterItems);
        } else if (requestCodes == 711) {
            categoryFilters.clear();
            categoryFilters.addAll(filterItems);
        }
        updateStoresLabel();

    }

    /**
     * Adds the stores of a loaded alert to storeFilters without clearing it first. A list whose
     * first entry is "all" expands to every cached store, marked selected and carrying its name.
     * Otherwise each entry becomes an item keyed by that string with an empty name. Null or empty
     * input adds nothing.
     */
    private void addStoreFilters(List<String> selectedItemsAsString) {

        if (selectedItemsAsString != null && selectedItemsAsString.size() > 0) {
            if (selectedItemsAsString.get(0).equals("all")) {

                FilterItem item;
                // The realm may already have been closed by onBackPressed, so a new cache is
                // opened before reading.
                if (storeCache.getRealm().isClosed())
                    storeCache = new StoreCache("store_details");
                for (Store store_details : storeCache.getAllStores()) {

                    item = new FilterItem(null, store_details.getPermalink(), store_details.getName(), true, false);
                    storeFilters.add(item);
                }

            } else {

                FilterItem item;
                for (String name : selectedItemsAsString) {
                    item = new FilterItem(null, name, "", false, false);
                    storeFilters.add(item);
                }

            }
        }

    }

    /**
     * Shows the count; for example, three selected stores give "Stores (3)". An empty list falls
     * back to the plain stores string.
     */
    private void updateStoresLabel() {
        if (storeFilters != null && storeFilters.size() > 0) {
            String temp = "Stores (" + storeFilters.size() + ")";
            mStoreTextView.setText(temp);
        } else {
            mStoreTextView.setText(getString(R.string.stores));
        }
    }


    /**
     * Builds the form parameters and sends them only if the keywords pass validation. Booleans are
     * sent as "true"/"false" strings, and alert_frequency is true for immediate and false for
     * daily.
     */
    private void submitAlert() {
        String keywords = mAlertKeywordTextInputEditText.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("alert_frequency", mImmediateRadioButton.isChecked() + "");
        params.put("desktop_alert", mEmailCheckbox.isChecked() + "");
        params.put("mobile_alert", mMobileCheckbox.isChecked() + "");
        params.put("chat_alert", mChatCheckbox.isChecked() + "");
        params.put("hotness", mSeekBarWithIntervals.getHotnessValue() + "");

        StringBuilder storePermalinkSB = new StringBuilder();
        if (storeCache.getRealm().isClosed())
            storeCache = new StoreCache("store_details");
        // Selecting exactly as many stores as the cache holds is sent as "all". Otherwise the ids
        // are joined with commas, so a, b and c give "a,b,c". With no stores selected the string
        // is empty, unless the cache is also empty; then 0 equals 0 and "all" is sent.
        if (storeFilters.size() == storeCache.getAllStores().size())
            storePermalinkSB.append("all");
        else {
            for (int i = 0; i < storeFilters.size(); i++) {
                String storePermalink = storeFilters.get(i).storeId;
                storePermalinkSB.append(storePermalink);
                if (i < storeFilters.size() - 1)
                    storePermalinkSB.append(",");
            }
        }
        params.put("store_permalinks", storePermalinkSB.toString());
        params.put("app_version", "1050092");

        // The parameters are built before validation, but nothing is sent when validation fails. A
        // set alertId updates that alert; otherwise a new alert is created.
        if (validateKeywords(keywords)) {
            progressDialog13 = UiHelper.showProgressDialog(CreateDealAlertActivity.this);
            if (StringUtils.hasValue(alertId)) {
                presenter.loadAlertsFor(params, alertId);
            } else {
                presenter.loadAlerts(params);
            }
        }
    }

    /**
     * Shows progress and asks the presenter for the alert. The answer arrives in onAlertFound or
     * onAlertError.
     */
    private void loadAlert(String alertId) {
        progressDialog13 = UiHelper.showProgressDialog(CreateDealAlertActivity.this);
        presenter.loadAlert(alertId);
    }

    /**
     * Request code 249 marks an edit and carries the id and list position; 248 marks a new alert.
     * DealAlertsActivity.onActivityResult tells the two apart by these codes.
     */
    public static void launch(Activity activity, String alertId, int position) {
        Intent intent = new Intent(activity, CreateDealAlertActivity.class);
        if (StringUtils.hasValue(alertId)) {
            intent.putExtra("alert_id", alertId);
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, 249);
        } else
            activity.startActivityForResult(intent, 248);
    }

    /**
     * Clears any earlier error first, so a corrected entry no longer shows it. Text that fails
     * StringUtils.hasValue sets the error and returns false.
     */
    private boolean validateKeywords(String text) {
        UiHelper.clearError(mAlertKeywordTextInputLayout);
        if (!StringUtils.hasValue(text)) {
            UiHelper.showError(mAlertKeywordTextInputLayout, getString(R.string.enter_alert_keywords_text));
            return false;
        }
        return true;
    }


    @Override
    public void onAlertFound(DealAlerts dealAlerts) {
        UiHelper.dismissDialog(this, progressDialog13);
        mAlertKeywordTextInputEditText.setText(dealAlerts.getKeywords() == null ? "" : dealAlerts.getKeywords());
        mEmailCheckbox.setChecked(dealAlerts.getDesktopAlert());
        mChatCheckbox.setChecked(dealAlerts.getChatAlert());
        mMobileCheckbox.setChecked(dealAlerts.getMobileAlert());
        mImmediateRadioButton.setChecked(dealAlerts.getAlertFrequency());
        mDailyRadioButton.setChecked(!dealAlerts.getAlertFrequency());
        mSeekBarWithIntervals.setHotnessValue(dealAlerts.getHotness());
        // The alert's stores are appended to storeFilters, and the label then shows their count.
        addStoreFilters(dealAlerts.getStoreIds());
        updateStoresLabel();
    }


    @Override
    public void onClearOption(int requestCode) {
        updateStoresLabel();

        filterDialog = null;
        filterResult = null;
    }

    @Override
    public void onAlertUpdated(final DealAlerts alert, boolean isNew) {
        UiHelper.dismissDialog(this, progressDialog13);
        if (isNew)
            AnalyticsTracker.logEvent("Submit", "submit_deal_alert", getScreenName());
        // When the rating status is non-zero, each saved alert raises the count by one until it
        // passes 3. Counts 0, 1, 2 and 3 are incremented; from 4 on, each save shows the prompt
        // and the count stays the same.
        if (userSettings.getRatingStatus() != 0) {
            int alertCount = userSettings.getDealAlertsCount();
            if (alertCount > 3)
                AppDialogs.showRatingPromptIfEligible(this);
            else
                userSettings.setDealAlertsCount(alertCount + 1);
        }


        // The alert is saved before the result is returned because the caller reads it back from
        // the same cache by permalink. The save also runs before onBackPressed closes
        // dealAlertCache.
        dealAlertCache.saveDealAlert(alert, true);

        SnackbarUtils.showSnackbarWithDismissListener(mView,
                getString(isNew ? R.string.alert_created_success : R.string.alert_update_success), new SnackbarUtils.DismissListener() {
                    @Override
                    public void onDismissed(int event) {
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("permalink", alert.getPermalink());
                            intent.putExtra("position", position);
                            setResult(Activity.RESULT_OK, intent);
                            onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, -1);
    }

    @Override
    public void onAlertError(ApiError error) {
        UiHelper.dismissDialog(this, progressDialog13);
        showMessage(error.getMessage());
    }

}
