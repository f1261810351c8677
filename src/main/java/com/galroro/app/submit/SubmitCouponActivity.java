/*
 * Collects a new coupon and sends it through CouponPresenter. setupViews fills the store spinner
 * from StoreCache behind a placeholder and the group auto-complete from GroupRepository; user
 * picks update selectedStorePermalink and selectedGroups, which submitCoupon validates and packs
 * into a form map. The presenter answers through onDetailsLoaded or onDetailsError, both of which
 * close the loading dialog; success caches the coupon, shows a snackbar and opens the coupon's
 * detail screen once the snackbar is dismissed. setupViews must run before onDestroy,
 * onBackPressed or onExpiryDate, since they use the caches and date dialog it creates.
 */
package com.galroro.app.submit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.galroro.analytics.AnalyticsTracker;

import app.galroro.R;

import app.api.CouponPresenter;

import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import app.melvitro.CouponRepository;
import app.melvitro.GroupRepository;
import app.melvitro.StoreCache;

import app.ui.helpers.AppDialogs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.coupons.CouponDetailsActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @description An activity to select a store and groups and then
 * submit a coupon
 */
@WebDeepLink public class SubmitCouponActivity extends DDBaseActivity implements
    DatePickerDialog.OnDateSetListener, CouponPresenter.CouponDetailListener,
    LabelledSpinner.OnItemChosenListener, GroupAutoCompleteAdapter.SelectedGroupsProvider,
    AdapterView.OnItemClickListener {

  @BindView(R.id.autoCompleteTextViewGroups) protected AppCompatAutoCompleteTextView mAutoCompleteTextViewGroups;

  /**
   * Chip container; findGroupViewIndex matches each child's tag against a group permalink, and
   * newly selected chips go to the front.
   */
  @BindView(R.id.relativeLayoutSystemGroups) protected ChipGroup mRelativeLayoutSystemGroups;

  @BindView(R.id.rootView) protected View mRootView;

  @BindView(R.id.couponLinkEditText) protected TextInputEditText mCouponLinkEditText;

  @BindView(R.id.couponCodeEditText) protected TextInputEditText mCouponCodeEditText;

  @BindView(R.id.couponTitleEditText) protected TextInputEditText mCouponTitleEditText;

  @BindView(R.id.couponDescriptionEditText) protected AppCompatEditText mCouponDescriptionEditText;

  @BindView(R.id.expiryEditText) protected TextInputEditText mExpiryEditText;

  @BindView(R.id.storeSpinner) protected LabelledSpinner mStoreSpinner;

  private CouponPresenter presenter;
  private DatePickerDialog datePickerDialog;
  private Dialog loadingDialog;
  private StoreCache storeCache;
  private GroupRepository groupCache;
  private GroupAutoCompleteAdapter groupsAdapter;
  /**
   * Groups chosen so far, in the order added; handed to the auto-complete adapter through
   * getSelectedGroups and joined into system_groups_ids on submit.
   */
  private List<Groups> selectedGroups = new ArrayList<>();
  /**
   * Null until a store is chosen and empty after the placeholder is chosen; submitCoupon checks it
   * before reading the form.
   */
  private String selectedStorePermalink;

  public static void start(Context context) {
    Intent intent = new Intent(context, SubmitCouponActivity.class);
    context.startActivity(intent);
  }

  @Override public void onItemChosen(View childView, AdapterView<?> adapterView, View itemView,
      int position, long id) {
    // Position 0 is the Select Store placeholder added first in setupViews, so choosing it clears
    // both the label and the permalink.
    if (position == 0) {
      mStoreSpinner.setLabelText("");
      selectedStorePermalink = "";
    } else {
      mStoreSpinner.setLabelText("Store Name");
      // A failure while reading the chosen item is printed, and it or a null item leaves the
      // previous permalink in place.
      try {
        Store store = (Store) mStoreSpinner.getSpinner().getSelectedItem();
        if (store != null) {
          selectedStorePermalink = store.getPermalink();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onDetailsError(String errorMessage) {
    UiHelper.dismissDialog(this, loadingDialog);
    showMessage(errorMessage);
  }

  @Override public void onDetailsLoaded(Coupons coupon) {
    UiHelper.dismissDialog(this, loadingDialog);
    // A rating status of 0 skips this block entirely; otherwise each success adds one to the count
    // until it passes 3, after which each success offers the rating prompt instead. Example: count
    // 3 becomes 4, and the next success prompts.
    if (userSettings.getRatingStatus() != 0) {
      if (userSettings.getSubmitCount() > 3) {
        AppDialogs.showRatingPromptIfEligible(this);
      } else {
        userSettings.setSubmitCount(userSettings.getSubmitCount() + 1);
      }
    }
    // save new coupon to cache
    CouponRepository couponCache = new CouponRepository("allCoupons");
    // The repository is opened for this one save and closed right after.
    couponCache.saveCoupon(coupon, false);
    couponCache.close();

    // Opening the detail screen and finishing wait until the snackbar is dismissed, so the message
    // is seen before this screen closes.
    SnackbarUtils.showSnackbarWithDismissListener(mRootView, "Coupon successfully created.",
        new SnackbarUtils.DismissListener() {
          @Override public void onDismissed(int event) {
            // start coupon detail activity
            CouponDetailsActivity.launch(SubmitCouponActivity.this,
                String.valueOf(coupon.getId()), null, "allCoupons", null);
            finish();
          }
        }, -1);

    AnalyticsTracker.logEvent("Submit", "submit_coupon", "Header");
  }

  @OnClick void cancelCoupon() {
    // Cancel goes through the same confirmation dialog as the back key.
    onBackPressed();
  }

  @Override protected String getScreenName() {
    return "Submit Coupon";
  }

  @Override public void onNothingChosen(View childView, AdapterView<?> adapterView) {
  }

  @Override public List<Groups> getSelectedGroups() {
    return selectedGroups;
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_submit_coupon;
  }

  /**
   * Back never leaves directly: only the dialog's positive button sets RESULT_CANCELED and
   * finishes, while the negative button keeps the screen open.
   */
  @Override public void onBackPressed() {
    ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
      @Override public void onPositiveClick(int action) {
        setResult(Activity.RESULT_CANCELED);
        storeCache.close();
        presenter = null;
        finish();
      }

      @Override public void onNegativeClick(int action) {
      }
    });
    dialog.show();
  }

  /**
   * Toolbar and presenter are set up before setupViews, which creates the caches and date dialog
   * used by later callbacks.
   */
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbar(toolbar, getString(R.string.submit_coupon), true);

    presenter = new CouponPresenter().setDetailListener(this);

    setupViews();
  }

  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_info, menu);
    return true;
  }

  //uses 0 based indexing for month
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    // Writes day-month-year without zero padding, adding one to the zero-based month; for example
    // day 7 and month 0 give 7-1 followed by the year. submitCoupon sends this text as expiry_date
    // unchanged.
    mExpiryEditText.setText(
        String.format(Locale.getDefault(), "%d-%d-%d", day, month + 1, year));
  }

  protected void onDestroy() {
    // Both caches are opened in setupViews; closing them here releases them when the screen goes
    // away.
    storeCache.close();
    groupCache.close();
    super.onDestroy();
  }

  @OnClick void onExpiryDate() {
    // The check stops a second tap, from the field or from its input layout, from showing the
    // dialog again while it is open.
    if (!datePickerDialog.isShowing()) {
      datePickerDialog.show();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Picking a suggestion marks the group selected, removes any chip already tagged with its
    // permalink, and inserts a selected chip at the front.
    Groups group = groupsAdapter.getItem(position);
    if (group != null) {
      group.setDefaultSelect(true);
      // check if view is already there
      int index = findGroupViewIndex(group.getPermalink());
      if (index != -1) {
        mRelativeLayoutSystemGroups.removeViewAt(index);
      }
      addGroupView(group, LayoutInflater.from(this), true);
      // add group to select list
      selectedGroups.add(group);

    }

    // Clearing the text lets the next group be typed from scratch.
    mAutoCompleteTextViewGroups.setText("");
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the info item opens a dialog; every item still falls through to the default handling.
    if (item.getItemId() == R.id.action_info) {
      AppDialogs.showInfoDialog(this, getString(R.string.coupon_submission_hint_title),
          getString(R.string.coupon_submission_hint_description));
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick void submitCoupon() {
    // Checks run in order and stop at the first failure: network, store, code, title, description,
    // then link. Only after all pass is the form map built.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      showNoInternetMessage();
    } else if (!StringUtils.hasValue(selectedStorePermalink)) {
      showMessage("Please select store");
    } else {
      String code = mCouponCodeEditText.getText().toString();
      String title = mCouponTitleEditText.getText().toString();
      String description = mCouponDescriptionEditText.getText().toString();

      if (!StringUtils.hasValue(code)) {
        showMessage("Coupon Code Required");
      } else if (StringUtils.isNullOrEmpty(title)) {
        showMessage("Coupon Title Required");
      } else if (StringUtils.isNullOrEmpty(description)) {
        showMessage("Coupon Description Required");
      } else if (StringUtils.isNullOrEmpty(mCouponLinkEditText.getText().toString())) {
        showMessage("Coupon url should not be empty");
      } else {
        // Keys are the form fields sent to loadCouponDetails; groups and expiry date are added
        // only when present.
        Map<String, String> options = new HashMap<>();
        options.put("merchant_id", selectedStorePermalink);
        options.put("discount_description", title);
        options.put("detail_description", description);
        options.put("coupon_code", code);
        options.put("coupon_url", mCouponLinkEditText.getText().toString());

        // create system group string
        if (ListUtils.isNotEmpty(selectedGroups)) {
          // Permalinks are joined with commas and no trailing comma; for example groups a, b and c
          // give a,b,c.
          StringBuilder print = new StringBuilder();
          for (int i = 0; i < selectedGroups.size(); i++) {
            print.append(selectedGroups.get(i).getPermalink());

            if (i != selectedGroups.size() - 1) {
              print.append(",");
            }
          }
          options.put("system_groups_ids", print.toString());
        }

        if (StringUtils.hasValue(mExpiryEditText.getText().toString())) {
          options.put("expiry_date", mExpiryEditText.getText().toString());
        }

        // The loading dialog stays up until onDetailsLoaded or onDetailsError dismisses it.
        loadingDialog = UiHelper.showProgressDialog(this);
        presenter.loadCouponDetails(options);
      }
    }
  }

  /**
   * Builds a chip for the group and inserts it first when addFirst is set, otherwise last. Tapping
   * a chip toggles the group: an unselected one is added to selectedGroups and redrawn selected at
   * the front, while a selected one is removed and redrawn unselected at the end. Each tap
   * replaces the tapped chip with a fresh one rather than restyling it.
   */
  private void addGroupView(Groups group, LayoutInflater inflater, boolean addFirst) {
    try {
      View view = UiHelper.createGroupChip(this, group, inflater);
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          try {
            int selectedIndex = selectedGroups.indexOf(group);
            if (selectedIndex == -1) {
              //group isn't in the selected list yet, add it
              selectedGroups.add(group);
              //remove default view
              mRelativeLayoutSystemGroups.removeView(v);
              group.setDefaultSelect(true);

              addGroupView(group, inflater, true);
            } else {
              mRelativeLayoutSystemGroups.removeView(v);

              //remove group from selected list
              if (selectedGroups.remove(group)) {
                group.setDefaultSelect(false);
                addGroupView(group, inflater, false);
              }
            }
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      });

      if (addFirst) {
        mRelativeLayoutSystemGroups.addView(view, 0);
      } else {
        mRelativeLayoutSystemGroups.addView(view);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Returns the index of the first child whose tag equals groupId, or -1 when none does. Each
   * child must carry a tag, since the tag's equals is called directly.
   */
  private int findGroupViewIndex(String groupId) {
    //traverse through the group layout
    for (int i = 0; i < mRelativeLayoutSystemGroups.getChildCount(); i++) {
      View v = mRelativeLayoutSystemGroups.getChildAt(i);
      Object id = v.getTag();
      if (id.equals(groupId)) {
        return i;
      }
    }
    return -1;
  }

  //instantly select the store if opened through deeplink
  private void selectStoreFromDeepLink(List<Store> list) {
    // Each guard returns quietly: no intent, no extras, the flag unset, or no store permalink
    // leaves the spinner on the placeholder.
    if (getIntent() == null) return;
    if (getIntent().getExtras() == null) return;
    if (!getIntent().getBooleanExtra("is_deep_link_flag", false)) return;

    // choose store
    String storeId = getIntent().getExtras().getString("store_permalink", "");
    if (StringUtils.isNullOrEmpty(storeId)) return;
    try {
      int index = -1;
      // The search runs over the same list given to the spinner, placeholder included, so the
      // index can be passed straight to setSelection; an unknown permalink changes nothing.
      for (int i = 0; i < list.size(); i++) {
        Store store = list.get(i);
        if (storeId.equals(store.getPermalink())) {
          index = i;
          break;
        }
      }
      if (index != -1) {
        mStoreSpinner.setSelection(index);
        selectedStorePermalink = storeId;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void setupViews() {
    // The picker opens on today and its minimum date is the current moment, so past days cannot be
    // chosen.
    Calendar calendar = Calendar.getInstance();
    int yr = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    datePickerDialog = new DatePickerDialog(this, R.style.DatePicker, this, yr, month, day);
    // set min date to current
    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

    storeCache = new StoreCache("store_details");

    groupCache = new GroupRepository("allSystemGroups");
    List<Store> list = new ArrayList<>();
    // The placeholder sits at index 0, which onItemChosen treats as no store; cached stores
    // follow, copied out of Realm.
    Store defaultStore = new Store();
    defaultStore.setName("Select Store");
    list.add(0, defaultStore);
    list.addAll(storeCache.getRealm().copyFromRealm(storeCache.getAllStores()));

    mStoreSpinner.setItems(list, R.layout.item_spinner_resource, R.layout.simple_list_item);
    mStoreSpinner.setOnItemChosenListener(this);

    // setup groups auto complete
    List<Groups> groups = groupCache.getGroups();
    // The adapter gets this activity as its SelectedGroupsProvider, so it can read selectedGroups.
    groupsAdapter = new GroupAutoCompleteAdapter(this, groups, this);

    mAutoCompleteTextViewGroups.setOnItemClickListener(this);
    mAutoCompleteTextViewGroups.setAdapter(groupsAdapter);
    UiHelper.tintCompoundDrawables(this, mAutoCompleteTextViewGroups, R.color.secondary_text);
    // Runs last, after the spinner has its items and listener, so a deep-linked store can be
    // selected at once.
    selectStoreFromDeepLink(list);
  }
}
