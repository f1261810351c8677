/*
 * Shows one store's header (name, rating, recommendation count) above a tabbed pager with a deals
 * page, a coupons page and a third page that has no filter, and lets a logged-in user toggle their
 * recommendation of the store. The permalink and header values come from intent extras read in
 * handleDeepLinkIntent. onCreate first fills the header from those extras or from the store cache,
 * then asks StorePresenter for the store; onResponse caches the result, copies it into the header
 * fields and rebinds. The header fields are shared state written by the extras, the cache, the
 * network response and the follow result, and bindStoreInfo reads them each time it draws. The
 * filter menu item's visibility and dot badge are set per page by onPageSelected, which menu
 * creation, filter dialogs and filter resets all call again.
 */
package com.galroro.app.stores;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import adapters.StorePagerAdapter;
import errors.ApiError;
import app.galroro.R;
import base.BaseFragment;
import app.melvitro.StoreCache;
import app.coupons.CouponsFragment;
import app.galroro.databinding.MainTabsBinding;
import app.deals.DealsFragment;
import app.crashreport.NoRecordException;
import app.filter.dialogs.GroupsFilterDialog;
import filters.FilterListFragment;
import app.ui.helpers.LoginController;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import app.api2.RequestListener;
import app.api.StorePresenter;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.util.List;

/**
 * A permalink must be among the extras read in handleDeepLinkIntent. If it is missing or empty,
 * onCreate shows a snackbar and finishes without building the presenter, the cache or the pager.
 */
@WebDeepLink
public class StoreDetailsActivity extends DDBaseActivity implements RequestListener<DDModel>,
        StorePresenter.FollowView, FiltersDialog.FilterChangeListener, ViewPager.OnPageChangeListener,
        FilterListFragment.FilterResetListener, BaseFragment.CredentialCallback {
    /**
     * Created in onCreate only after the permalink check passes. Store loads report back to
     * onResponse or onRequestFailed, and follow toggles report back to showFollowResult or
     * showFollowError.
     */
    private StorePresenter presenter;
    private MainTabsBinding binding;
    private StorePagerAdapter pagerAdapter;
    private Store store;
    /**
     * Stays null when onCreate returns early for a missing permalink, so onDestroy,
     * showFollowResult and onResponse check it before use.
     */
    @Nullable
    private StoreCache storeCache;
    /**
     * Set in onCreateOptionsMenu. Until then, onPageSelected returns without touching the menu.
     */
    private MenuItem filterMenuItem;

    /**
     * Header values drawn by bindStoreInfo. They are taken first from the intent extras, then
     * overwritten by a cached store if one exists, then by the network response.
     */
    private String permalink, name, averageRating;
    private long recommendationCount;
    /**
     * Passed to toggleFollow as the current state. Only a successful showFollowResult changes it,
     * while onResponse and the cache lookup copy it from the store.
     */
    private boolean currentUserRecommend;
    private Dialog progressDialog;
    /**
     * Index of the page to open first. It defaults to 0 (the deals page) when the extra is absent.
     */
    private int positionTab;

    /**
     * Sends the store's header values with its permalink, so the header can be drawn before any
     * cache or network lookup finishes. With a null store no extras are set, so the new activity
     * finds no permalink and closes after its snackbar. Any exception from building or starting
     * the intent is printed and swallowed.
     */
    public static void openWithStore(Context mContext, Store store, int position) {
        try {
            Intent intent = new Intent(mContext, StoreDetailsActivity.class);
            if (store != null) {
                intent.putExtra("permalink", store.getPermalink());
                intent.putExtra("name", store.getName());
                intent.putExtra("average_rating", store.getAverageRating());
                intent.putExtra("recommendation", store.getRecommendationCount());
                intent.putExtra("position_tab", position);
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries only the permalink. Name, rating and count stay at their defaults (empty strings and
     * 0) until the cache or the network fills them.
     */
    public static void openWithPermalink(Context mContext, String permalink) {
        Intent intent = new Intent(mContext, StoreDetailsActivity.class);
        intent.putExtra("permalink", permalink);
        mContext.startActivity(intent);
    }

    @Override
    public int getSearchSource() {
        return 4;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // Missing keys fall back to empty strings, a count of 0 and tab 0. Without any extras the
        // fields keep their Java defaults, and a null permalink then fails the check in onCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            permalink = bundle.getString("permalink", "");
            name = bundle.getString("name", "");
            averageRating = bundle.getString("average_rating", "");
            recommendationCount = bundle.getLong("recommendation", 0);
            positionTab = bundle.getInt("position_tab", 0);
        }
    }

    @Override
    public int getLayoutResId() {
        Log.e("StoreDetailsActivity", " getLayoutId");
        return R.layout.activity_store_details;
    }

    @Override
    public boolean shouldInvalidateMenu() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e("StoreDetailsActivity", " onCreate");
        super.onCreate(savedInstanceState);
        // The layout comes through the base activity's view stub, and its binding is cast to the
        // tab layout type this screen uses.
        binding = (MainTabsBinding) homeBinding.viewStub.getBinding();
        // Nothing can be loaded without a permalink. The snackbar's dismissal finishes the
        // activity, and the early return leaves presenter, storeCache and pagerAdapter null.
        if (StringUtils.isNullOrEmpty(permalink)) {

            SnackbarUtils.showSnackbarWithDismissListener(binding.coordinator, "Store does not exists", new SnackbarUtils.DismissListener() {
                @Override
                public void onDismissed(int event) {
                    finish();
                }
            }, 0);
            return;
        }

        presenter = new StorePresenter().setStoreCallback(this).setFollowView(this);
        storeCache = new StoreCache("store_details");
        // A cached copy lets the header show stored values before the network answers.
        // NoRecordException means the store has not been cached yet, so the values from the extras
        // stay in place.
        try {
            this.store = storeCache.findStoreByPermalink(permalink);
            name = store.getName();
            averageRating = store.getAverageRating();
            recommendationCount = store.getRecommendationCount();
            currentUserRecommend = store.isCurrentUserRecommend();
        } catch (NoRecordException e) {
            // do nothing
            e.printStackTrace();
        }
        // The selected and unselected tab text share one color.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.secondary_text_new), ContextCompat.getColor(this, R.color.secondary_text_new));

        // The adapter is built once per activity instance. invalidateOptionsMenu makes
        // onCreateOptionsMenu run again, and that method needs pagerAdapter set before it updates
        // the filter icon. An offscreen limit of 3 keeps up to three pages on each side of the
        // current one alive while switching tabs.
        if (pagerAdapter == null) {
            pagerAdapter = new StorePagerAdapter(this, permalink);
            invalidateOptionsMenu();
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.setOffscreenPageLimit(3);
        }
        // The header is drawn from the extras or the cache first, then loadStore asks for fresh
        // data.
        bindStoreInfo();
        loadStore();

        Log.e("StoreDetailsActivity", "toolbar: " + binding.toolbar.toolbar.getId());
        setupToolbar(binding.toolbar.toolbar, "", true);
        // Registered before setCurrentItem, so moving to a nonzero positionTab reaches
        // onPageSelected. That call does nothing while filterMenuItem is still null.
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(positionTab);

        // Tapping the count toggles the user's recommendation. A logged-out user gets the login
        // message and an offline user gets the no-internet message. Otherwise a progress dialog
        // stays up until showFollowResult or showFollowError dismisses it.
        binding.totalRecommendations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!userSettings.isLoggedIn()) {
                    showInfoMessage(getString(R.string.login_toast_message), StoreDetailsActivity.this.getClass().getSimpleName());
                } else if (!NetworkUtils.isNetworkAvailable(StoreDetailsActivity.this)) {
                    showNoInternetMessage();
                } else {
                    progressDialog = UiHelper.showProgressDialog(StoreDetailsActivity.this);
                    presenter.toggleFollow(currentUserRecommend, permalink);
                }
            }
        });
    }

    /**
     * When offline, only a message is shown and the header keeps its extra or cached values.
     * Nothing here schedules another attempt.
     */
    private void loadStore() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
        } else {
            presenter.loadStore(permalink);
        }
    }

    /**
     * A span covering the whole title colors the submit item with the accent color. Calling
     * onPageSelected here sets the filter item's visibility and badge for the current page,
     * because page changes made before the menu existed returned early.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        filterMenuItem = menu.findItem(R.id.action_filter);
        SpannableString spanString = new SpannableString(getString(R.string.submit_text));
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)), 0, spanString.length(), 0);
        MenuItem item = menu.findItem(R.id.action_submit);
        item.setTitle(spanString);
        if (pagerAdapter != null) {
            onPageSelected(binding.viewPager.getCurrentItem());
        }
        return true;
    }

    /**
     * Closes the cache opened in onCreate. storeCache is null if onCreate returned early, and
     * close failures are only printed.
     */
    @Override
    protected void onDestroy() {
        try {
            if (storeCache != null) {
                storeCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens a group filter dialog seeded with the current page's selection: the deals page on
        // page 0 and the coupons page on page 1, with 711 as the request code. The instanceof
        // checks skip the dialog when getFragment returns null or a fragment of another type.
        if (id == R.id.action_filter) {
            int showPosition = binding.viewPager.getCurrentItem();
            Fragment fragment = pagerAdapter.getFragment(showPosition);
            if (showPosition == 0) {
                if (fragment instanceof DealsFragment) {
                    GroupsFilterDialog dialogFragment = GroupsFilterDialog.newInstance(((DealsFragment) fragment).getSelectedGroups(), false, 711);
                    dialogFragment.setListener(this);
                    dialogFragment.show(getSupportFragmentManager(), "TAG");
                }
            } else if (showPosition == 1) {
                if (fragment instanceof CouponsFragment) {
                    GroupsFilterDialog dialogFragment = GroupsFilterDialog.newInstance(((CouponsFragment) fragment).getFilterItems(), false, 711);
                    dialogFragment.setListener(this);
                    dialogFragment.show(getSupportFragmentManager(), "TAG");
                }
            }
            // The tap is consumed even when no dialog was shown, for example on page 2.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the login flow for the given source and medium, tagged with this activity's simple
     * class name.
     */
    public void onLoginRequested(String source, String medium) {
        new LoginController(this, getClass().getSimpleName(), userSettings).login(source, medium);
    }

    @Override
    public void onCredentialFetchFailed(String source, String medium) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(medium)) {
            LoginActivity.startForResult(this, source);
        } else {
            LoginActivity.startWithSessionSource(this, source, medium);
        }
    }

    /**
     * Redraws the header from the fields. An empty rating leaves the bar untouched, and a rating
     * that fails to parse is reported to Crashlytics and also leaves the bar as it was. The
     * recommended state shows ic_favorite tinted with the accent color; otherwise ic_recommend is
     * tinted with the secondary text color.
     */
    public void bindStoreInfo() {
        float rating = 0;
        try {
            if (StringUtils.hasValue(averageRating)) {
                rating = Float.parseFloat(averageRating);
                binding.ratingBar.setRating(rating);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Uses the singular label for both 0 and 1. For example, 0 gives "0 Dimer recommended  "
        // and 5 gives "5 Dimers recommended".
        binding.totalRecommendations.setText((recommendationCount == 1 || recommendationCount == 0) ? (recommendationCount + " Dimer recommended  ") : recommendationCount + " Dimers recommended");
        binding.collapsingToolbar.setTitle(name);
        binding.collapsingToolbar.setExpandedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.secondary_text_new)));
        if (currentUserRecommend) {
            binding.totalRecommendations.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_favorite, 0);
            UiHelper.tintCompoundDrawables(this, binding.totalRecommendations, R.color.accent);
        } else {
            binding.totalRecommendations.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_recommend, 0);
            UiHelper.tintCompoundDrawables(this, binding.totalRecommendations, R.color.secondary_text);
        }
    }

    @Override
    public void showFollowResult(DDModel response, boolean isFollowing) {
        // isFollowing is the new state reported for the toggle. A server message is shown whether
        // or not the call succeeded, and only success changes the flag, the icon and the cached
        // store.
        UiHelper.dismissDialog(this, progressDialog);
        if (StringUtils.hasValue(response.message)) {
            showMessage(response.message);
        }
        if (response.success) {
            this.currentUserRecommend = isFollowing;
            if (isFollowing) {
                binding.totalRecommendations.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_favorite), null);
                UiHelper.tintCompoundDrawables(this, binding.totalRecommendations, R.color.accent);
            } else {
                binding.totalRecommendations.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_recommend), null);
                UiHelper.tintCompoundDrawables(this, binding.totalRecommendations, R.color.secondary_text);
            }
            // The store is only known here if it was found in the cache or loaded from the network
            if (store != null) {
                store.setCurrentUserRecommend(isFollowing);
                if (storeCache != null) {
                    storeCache.saveStore(store, false);
                }
            }
        }
    }

    @Override
    public void showFollowError(ApiError error) {
        // A failed toggle leaves currentUserRecommend and the icon as they were.
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(error.getMessage());
    }

    //### FilterChangeListener Methods
    @Override
    public void onFiltersApplied(List<FilterItem> filterList, int requestCode) {
        // Forwards the chosen filters to the visible page's fragment, then runs onPageSelected
        // again so the badge matches the new selection. A null pager or an unexpected fragment
        // type skips the forwarding.
        if (binding.viewPager == null) {
            return;
        }
        int showPosition = binding.viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getFragment(showPosition);
        if (showPosition == 0) {
            if (fragment instanceof DealsFragment) {
                ((DealsFragment) fragment).onFiltersApplied(filterList, requestCode);
            }
        } else if (showPosition == 1) {
            if (fragment instanceof CouponsFragment) {
                ((CouponsFragment) fragment).applyFilters(filterList);
            }
        }
        onPageSelected(showPosition);
    }

    @Override
    public void onClearOption(int option) {

    }

    //### OnPageChangeListener Methods

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // do nothing
    }

    /**
     * Shows the filter item on pages 0 and 1 and hides it on page 2. It adds a dot badge when the
     * page's fragment has at least one selection. For example, on page 1 with two coupon filters
     * chosen the item is visible and dotted; with none chosen it is visible without the dot.
     */
    @Override
    public void onPageSelected(int position) {
        if (filterMenuItem == null) {
            return;
        }
        int showPosition = binding.viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getFragment(showPosition);

        if (position == 0) {
            filterMenuItem.setVisible(true);
            if (fragment instanceof DealsFragment) {
                boolean isRecommend = ((DealsFragment) fragment).getSelectedGroups().size() > 0;
                tintRecommendIcon(isRecommend);
            }
        } else if (showPosition == 1) {
            filterMenuItem.setVisible(true);
            if (fragment instanceof CouponsFragment) {
                boolean isRecommend = ((CouponsFragment) fragment).getFilterItems().size() > 0;
                tintRecommendIcon(isRecommend);
            }
        } else if (showPosition == 2) {
            filterMenuItem.setVisible(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // do nothing
    }

    private void tintRecommendIcon(boolean isFiltered) {
        // The filter icon has to be a LayerDrawable for the dot badge to be drawn into it.
        LayerDrawable badgeIcon = (LayerDrawable) filterMenuItem.getIcon();
        UiHelper.setDotBadge(this, badgeIcon, isFiltered);
    }

    //### RequestListener Interface Methods
    @Override
    public void onProgressChanged(int page, int requestCode) {
    }

    @Override
    public void onResponse(int page, DDModel response, int requestCode) {
        // The store is cached before the isFinishing check, so a response that arrives while the
        // activity is closing still updates the cache. After that, the values, including the
        // permalink, are copied into the fields and the header is rebound.
        Store fetchedStore = response.store;
        if (storeCache != null) {
            storeCache.saveStoreAsync(fetchedStore, true);
        }
        if (isFinishing()) {
            return;
        }
        this.store = fetchedStore;
        this.name = fetchedStore.getName();
        this.permalink = fetchedStore.getPermalink();
        this.averageRating = fetchedStore.getAverageRating();
        this.recommendationCount = fetchedStore.getRecommendationCount();
        this.currentUserRecommend = fetchedStore.isCurrentUserRecommend();
        bindStoreInfo();
        // The header's rating opens the store's reviews with the loaded store's ratings. The rating
        // bar is an indicator and takes no touches, so the header around it listens.
        ((View) binding.ratingBar.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreReviewActivity.start(StoreDetailsActivity.this, fetchedStore);
            }
        });
    }

    @Override
    public void onResumeFragments() {
        // Each time fragments resume, after the base class has resumed them, the pager is asked to
        // refresh its pages.
        super.onResumeFragments();
        binding.viewPager.refreshFragments();
    }

    @Override
    public void reset() {
        // Called when a filter list is reset. It checks the current page again so the badge
        // follows that fragment's current selection.
        if (binding.viewPager == null) {
            return;
        }
        onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onRequestFailed(int page, String errorMessage, ApiError apiError, int requestCode) {
        // A load failure only shows the message, and the header keeps whatever it had already
        // drawn.
        if (!isFinishing()) {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the root of its task, the home screen is relaunched at position 0
        // before it finishes, so pressing back does not leave the app.
        if (isTaskRoot()) {
            HomeActivity.relaunchAtPosition(this, 0, true, userSettings.isCommunity());
        }
        super.onBackPressed();
    }
}
