/*
 * Shows one coupon and lets the user vote on it, share it, reveal or copy its code and open its
 * store. The screen is entered through launch or a web deep link. handleDeepLinkIntent sets
 * couponId and perhaps a parcelled coupon. onCreate renders any coupon it already has, then
 * loadCoupon decides whether to fetch the whole coupon (request code 231) or only its code.
 * Presenter and share callbacks put results into the shared coupon field and redraw through
 * showCoupon. Each callback dismisses the dialog that progressDialog points to. onBackPressed
 * hands the possibly changed coupon back to the caller.
 */
package com.galroro.app.coupons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.galroro.R;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.util.view.DDImageView;

import app.galroro.analytics.AnalyticsTracker;
import app.api.CommonApi;
import app.api.CouponPresenter;
import app.galroro.dialog.MobileNumberVerificationDialog;
import errors.ApiError;
import app.ui.helpers.LoginController;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import html.HtmlUtils;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.galroro.util.ImageLoader;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.text.MessageFormat;

/**
 * Implements the callback interfaces of the presenter, the share API, the verification dialog and
 * the swipe layout, so all their results land in this activity and act on the same coupon field.
 */
public class CouponDetailsActivity extends DDBaseActivity implements
        CommonApi.ShareListener,
        MobileNumberVerificationDialog.VerificationListener,
        CouponPresenter.CouponActionListener,
        RequestListener<DDModel>,
        SwipeRefreshLayout.OnRefreshListener,
        CouponPresenter.CouponCodeListener,
        StringPairCallback {

    /**
     * Holds the id or the deep-link permalink; every fetch, refresh and code request is keyed by
     * it.
     */
    private String couponId;
    private CouponPresenter presenter;
    @BindView(R.id.textViewCouponsTitle)
    protected DDTextView textViewCouponsTitle;
    @BindView(R.id.textViewCouponDescription)
    protected DDTextView textViewCouponDescription;
    @BindView(R.id.storeTextView)
    protected DDTextView storeTextView;
    @BindView(R.id.couponEditText)
    protected DDTextView couponEditText;
    @BindView(R.id.copyButton)
    protected DDTextView copyButton;
    @BindView(R.id.uniqueCodeLayout)
    protected View uniqueCodeLayout;
    @BindView(R.id.couponCodeLayout)
    protected View couponCodeLayout;
    @BindView(R.id.likeCoupon)
    protected DDImageView imageViewVoteUp;
    @BindView(R.id.dislikeCoupon)
    protected DDImageView imageViewVoteDown;
    @BindView(R.id.visitStoreButton)
    protected DDTextView visitStoreButton;
    @BindView(R.id.likeCountTextView)
    protected DDTextView likeCountTextView;
    @BindView(R.id.storeImageView)
    protected DDImageView storeImageView;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.errorStateWrapper)
    protected View errorStateWrapper;
    @BindView(R.id.textViewError)
    protected AppCompatTextView textViewError;
    @BindView(R.id.textViewErrorSubtitle)
    protected AppCompatTextView textViewErrorSubtitle;
    @BindView(R.id.imageViewError)
    protected DDImageView imageViewError;
    @BindView(R.id.buttonRetryError)
    protected AppCompatButton buttonRetryError;
    private CommonApi commonApi;
    /**
     * Null until it arrives from the extras or from a fetch response. Voting, sharing, store
     * navigation and the code text all read this object.
     */
    private Coupons coupon;
    /**
     * Only the most recently shown dialog is kept here. Showing another one replaces the
     * reference, and dismiss calls reach only that last dialog.
     */
    private Dialog progressDialog;

    /**
     * Two intent shapes are accepted. With is_deep_link_flag set, only the permalink is read.
     * Otherwise the "id" and parcelled "coupons" extras written by launch are used. With no extras
     * at all, couponId and coupon stay null.
     */
    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.getBoolean("is_deep_link_flag", false)) {
                couponId = extras.getString("permalink", null);
                // A missing permalink, or the literal "new", is not a coupon this screen can show.
                // The deep-link URI is passed to DeepLinkDispatchActivity for routing, and this
                // screen closes.
                if (StringUtils.isNullOrEmpty(couponId) || "new".equals(couponId)) {
                    DeepLinkDispatchActivity.launchWithUrl(this,
                            extras.getString("deep_link_uri", null));
                    finish();
                }
            } else {
                couponId = extras.getString("id", null);
                coupon = extras.getParcelable("coupons");
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons_details;
    }

    /**
     * Success branch of the StringPairCallback: logs in with the given username and token under
     * this screen's source tag.
     */
    @Override
    public void handleFirst(String username, String token) {
        new LoginController(this, "CouponDetailsActivity", this.userSettings).login(username, token);
    }

    /**
     * Failure branch: reports that credentials could not be fetched, then opens the login screen.
     * With an empty or null token it starts LoginActivity for a result; with a token it passes
     * that token as the session source.
     */
    @Override
    public void handleSecond(String username, String token) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startForResult(this, username);
        } else {
            LoginActivity.startWithSessionSource(this, username, token);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decides how much must be fetched. Offline, it shows the no-internet error state and fetches
     * nothing. A deep link always fetches the whole coupon, because it carries no coupon object. A
     * normal launch with no coupon does the same. A launch with a coupon only fetches the missing
     * code.
     */
    private void loadCoupon() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showErrorState(getString(R.string.no_internet_connection),
                    ContextCompat.getDrawable(this, R.drawable.ic_no_internet),
                    getString(R.string.tap_to_retry));
            showNoInternetMessage();
            return;
        } else {
            if (getIntent().getExtras().getBoolean("is_deep_link_flag", false)) {
                progressDialog = UiHelper.showProgressDialog(this);
                presenter.fetchCoupon(couponId, 231);
            } else {
                // Example: a coupon parcel of type "Deal" with an empty code triggers
                // fetchCouponByCode. A "UniqueCoupon", or a coupon that already has a code,
                // triggers no request, and the parcelled data shown by onCreate stays as is.
                if (coupon == null) {
                    progressDialog = UiHelper.showProgressDialog(this);
                    presenter.fetchCoupon(couponId, 231);
                } else {
                    // Unique coupons are not fetched by code here
                    if (!"UniqueCoupon".equals(coupon.getCouponType())
                            && StringUtils.isNullOrEmpty(coupon.getCouponCode())) {
                        progressDialog = UiHelper.showProgressDialog(this);
                        presenter.fetchCouponByCode(couponId, this);
                    }
                }
            }
        }
    }

    /**
     * Needs coupon to be non-null; a missing store leaves the store name empty. An empty code, or
     * a code equal to "deal activated" in any letter case, shows the activated text with a plain
     * visit label. Any other code is shown as-is with the copy label.
     */
    private void updateCouponCodeViews() {
        String storeName = coupon.getStore() != null ? coupon.getStore().getName() : "";
        if (StringUtils.hasValue(coupon.getCouponCode())) {
            if (coupon.getCouponCode().toLowerCase().equals("deal activated")) {
                couponEditText.setText(getString(R.string.deal_activated));
                copyButton.setText(MessageFormat.format("Visit {0}", storeName));
            } else {
                couponEditText.setText(coupon.getCouponCode());
                copyButton.setText(MessageFormat.format("Copy code and visit {0}", storeName));
            }
        } else {
            couponEditText.setText(getString(R.string.deal_activated));
            copyButton.setText(MessageFormat.format("Visit {0}", storeName));
        }
    }

    /**
     * Swaps the content for the error panel and stops any pull-to-refresh spinner. The subtitle is
     * always hidden. The icon and the retry button appear only when a drawable or a non-empty
     * button title is passed.
     */
    private void showErrorState(String title, Drawable drawableIcon, String buttonTitle) {
        errorStateWrapper.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        textViewError.setText(title);
        textViewErrorSubtitle.setVisibility(View.GONE);
        if (drawableIcon != null) {
            imageViewError.setVisibility(View.VISIBLE);
            imageViewError.setDrawable(drawableIcon);
        } else {
            imageViewError.setVisibility(View.GONE);
        }
        if (StringUtils.hasValue(buttonTitle)) {
            buttonRetryError.setText(buttonTitle);
            buttonRetryError.setVisibility(View.VISIBLE);
        } else {
            buttonRetryError.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the whole coupon and makes it the current one. Title and description are parsed as
     * HTML and hidden when empty. The store line is hidden when there is no store.
     */
    private void showCoupon(Coupons coupons) {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        coupon = coupons;
        if (StringUtils.hasValue(coupons.getTitle())) {
            textViewCouponsTitle.setText(HtmlUtils.fromHtml(coupons.getTitle()));
        } else {
            textViewCouponsTitle.hide();
        }
        if (StringUtils.hasValue(coupons.getDescription())) {
            textViewCouponDescription.setText(HtmlUtils.fromHtml(coupons.getDescription()));
        } else {
            textViewCouponDescription.hide();
        }

        if (coupons.getStore() != null) {
            storeTextView.setText(getString(R.string.go_to_store_text, coupons.getStore().getName()));
        } else {
            storeTextView.hide();
        }
        storeImageView.loadImage(coupons.getImage());
        likeCountTextView.setText(getString(R.string.people_liked, coupons.getTotalVotes()));
        // Vote value 0 greys both arrows, -1 turns the down arrow red, and 1 turns the up arrow
        // green. Any other value leaves the tints from the previous render.
        if (coupons.getVoteValue() == 0) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.gray_icons);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.gray_icons);
        } else if (coupons.getVoteValue() == -1) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.gray_icons);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.red);
        } else if (coupons.getVoteValue() == 1) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.green);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.gray_icons);
        }
        // Only a "UniqueCoupon" that requires mobile verification can hide its code. It shows the
        // unique-code layout, with its get-code button, until the session is logged in and the
        // mobile number is verified. Every other coupon shows the code layout directly.
        if (coupons.getCouponType().equals("UniqueCoupon")) {
            if (coupons.getMobileVerificationRequired()) {
                if (DDApplication.getInstance().getSession().isLoggedIn() && CurrentUser.isMobileVerified()) {
                    showCouponCodeLayout();
                } else {
                    showUniqueCodeLayout();
                }
            } else {
                showCouponCodeLayout();
            }
        } else {
            showCouponCodeLayout();
        }
        // Without a store, the visit-store button keeps whatever text it already had.
        if (coupons.getStore() != null) {
            visitStoreButton.setText(MessageFormat.format("All {0} coupons", coupons.getStore().getName()));
        }
    }

    /**
     * The two layouts are mutually exclusive. Both paths refresh the code text and copy-button
     * label, so the hidden layout's text is also current when it is shown later.
     */
    private void showCouponCodeLayout() {
        couponCodeLayout.setVisibility(View.VISIBLE);
        uniqueCodeLayout.setVisibility(View.GONE);
        updateCouponCodeViews();
    }

    private void showUniqueCodeLayout() {
        couponCodeLayout.setVisibility(View.GONE);
        uniqueCodeLayout.setVisibility(View.VISIBLE);
        updateCouponCodeViews();
    }

    @OnClick
    protected void onBackButtonClicked() {
        onBackPressed();
    }

    /**
     * Returns the current coupon, with any vote or code change made here, under the same "coupons"
     * key that launch used. The caller of startActivityForResult can read it from there.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("coupons", coupon);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Hands the coupon to the redirection screen only when online; offline it just shows the
     * no-internet message.
     */
    @OnClick
    protected void onCopyAndRedirectClicked() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            CouponsRedirectionActivity.launch(this, coupon);
        } else {
            showNoInternetMessage();
        }
    }

    /**
     * Writes the extras that handleDeepLinkIntent reads on the non-deep-link path. Request code
     * 231 is the same value this screen uses for its coupon fetches.
     */
    public static void launch(Activity activity, String couponId, String permalink, String type, Coupons coupon) {
        Intent intent = new Intent(activity, CouponDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", couponId);
        intent.putExtra("permalink", permalink);
        intent.putExtra("coupons", coupon);
        activity.startActivityForResult(intent, 231);
    }

    /**
     * Both the presenter and the share API report back to this activity. A coupon already at hand
     * is drawn at once, before loadCoupon possibly starts a fetch that redraws it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CouponPresenter()
                .setModelCallback(this)
                .setActionListener(this);
        commonApi = new CommonApi().setShareListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);
        swipeRefreshLayout.setOnRefreshListener(this);
        if (coupon != null) {
            showCoupon(coupon);
        }
        loadCoupon();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onFailure(String errorMessage) {
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(errorMessage);
    }

    /**
     * A null result is ignored. Otherwise the coupon is fetched again, and showCoupon can then
     * pick the code layout for a verified user.
     */
    @Override
    public void onVerificationSucceeded(MobileInfo data) {
        if (data == null) {
            return;
        }
        showMessage("Mobile number verified");
        onRetryButtonClicked();
    }

    @Override
    public void onVerificationFailed(String errorMessage) {
        showMessage("Verify your mobile number to check the coupon code.");
    }

    /**
     * The gates run in order: network, then login, then mobile verification. Each failing gate
     * shows its own prompt and stops. Only a logged-in, verified user who is online triggers the
     * refetch that reveals the code.
     */
    @OnClick
    protected void onGetCouponCodeClicked() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        if (userSettings.isLoggedOut()) {
            showInfoMessage(
                    getString(R.string.login_is_required),
                    "CouponDetailsActivity");
            return;
        }
        if (!CurrentUser.isMobileVerified()) {
            MobileNumberVerificationDialog.newInstance(this)
                    .show(getSupportFragmentManager(), "CouponDetailsActivity");
            return;
        }
        onRetryButtonClicked();
    }

    /**
     * Clears both kinds of loading indicator: the progress dialog and the swipe spinner.
     */
    @Override
    public void onProgressChanged(int incomplete, int progress) {
        UiHelper.dismissDialog(this, progressDialog);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * On success, "up" sets the vote value to 1 and "down" to -1, each logging an analytics event.
     * Any other action resets it to 0. The arrows are re-tinted even when the request failed, so
     * they always match the stored value.
     */
    @Override
    public void onActionResponse(CommonResponse response, String voteAction, int requestCode) {
        UiHelper.dismissDialog(this, progressDialog);
        if (response.getSuccess()) {
            showMessage(response.getMessage());
            switch (voteAction) {
                case "up":
                    AnalyticsTracker.logEvent(getScreenName(), "vote_up", getScreenName());
                    coupon.setVoteValue(1);
                    break;
                case "down":
                    AnalyticsTracker.logEvent(getScreenName(), "vote_down", getScreenName());
                    coupon.setVoteValue(-1);
                    break;
                default:
                    coupon.setVoteValue(0);
                    break;
            }
        }
        if (coupon.getVoteValue() == 0) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.gray_icons);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.gray_icons);
        } else if (coupon.getVoteValue() == -1) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.gray_icons);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.red);
        } else if (coupon.getVoteValue() == 1) {
            ImageLoader.setImageTintColor(this, imageViewVoteUp, R.color.green);
            ImageLoader.setImageTintColor(this, imageViewVoteDown, R.color.gray_icons);
        }
    }

    /**
     * Logged-out users get a login prompt whose tag records which arrow was tapped. Online,
     * logged-in users vote by the id of the tapped view.
     */
    @OnClick
    protected void voteActions(View view) {
        if (userSettings.isLoggedOut()) {
            if (view.getId() == R.id.dislikeCoupon) {
                showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message), "CouponDetailsActivity", "android_vote_down");
            } else {
                showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message), "CouponDetailsActivity", "android_vote_up");
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        if (view.getId() == R.id.likeCoupon) {
            vote("up", coupon);
        } else if (view.getId() == R.id.dislikeCoupon) {
            vote("down", coupon);
        }
    }

    /**
     * A vote is sent only while the coupon's vote value is 0, so a coupon already voted up or down
     * ignores further taps. Example: value 1, tap dislike, and nothing is sent.
     */
    private void vote(String type, Coupons coupon) {
        if (coupon == null) {
            return;
        }
        if (coupon.getVoteValue() == 0) {
            progressDialog = UiHelper.showProgressDialog(this);
            if ("up".equals(type)) {
                presenter.voteUp(coupon.getId(), "up", 0);
            } else if ("down".equals(type)) {
                presenter.voteDown(coupon.getId(), "down", 0);
            }
        }
    }

    /**
     * Both the logo and the visit-store button land here. The flag is 0 for the logo and 1 for the
     * button. Nothing happens without a coupon or a store.
     */
    @OnClick
    protected void onStoresClicked(View view) {
        if (coupon == null || coupon.getStore() == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        boolean openLogo = view.getId() == R.id.storeImageView;
        int flag = openLogo ? 0 : 1;
        StoreDetailsActivity.openWithStore(this, coupon.getStore(), flag);
    }

    /**
     * Every failure clears the loading indicators. Only a failed coupon fetch (231) replaces the
     * screen with the retry error state. Other failures leave the current content visible.
     */
    @Override
    public void onRequestFailed(int status, String message, ApiError errors, int requestCode) {
        UiHelper.dismissDialog(this, progressDialog);
        swipeRefreshLayout.setRefreshing(false);
        if (requestCode == 231) {
            showErrorState(message, ContextCompat.getDrawable(this, R.drawable.ic_coupon), getString(R.string.tap_to_retry));
        }
    }

    /**
     * Only the coupon fetch result (231) is handled: the response's coupon replaces the current
     * one and is redrawn.
     */
    @Override
    public void onResponse(int total, DDModel data, int requestCode) {
        UiHelper.dismissDialog(this, progressDialog);
        swipeRefreshLayout.setRefreshing(false);
        switch (requestCode) {
            case 231:
                coupon = data.coupon;
                showCoupon(coupon);
                break;
        }
    }

    /**
     * A failed code request offers a choice. Retry repeats the same request with a new progress
     * dialog. Cancel closes the screen.
     */
    @Override
    public void onCouponCodeError(int status, String message, ApiError errors) {
        swipeRefreshLayout.setRefreshing(false);
        UiHelper.dismissDialog(this, progressDialog);
        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int i) {
                progressDialog = UiHelper.showProgressDialog(CouponDetailsActivity.this);
                presenter.fetchCouponByCode(couponId, CouponDetailsActivity.this);
            }

            @Override
            public void onNegativeClick(int i) {
                finish();
            }
        });
        confirmDialog.show("Error!", message, "Retry", "Cancel", true, 1);
    }

    /**
     * Copies only the code into the existing coupon, keeping its other fields such as the vote
     * value, then redraws. It relies on coupon being set, as it is whenever fetchCouponByCode is
     * called from loadCoupon.
     */
    @Override
    public void onCouponCodeLoaded(DDModel couple) {
        UiHelper.dismissDialog(this, progressDialog);
        coupon.setCouponCode(couple.coupon.getCouponCode());
        showCoupon(coupon);
    }

    /**
     * Serves both pull-to-refresh and retry. Offline, it clears the spinner and the dialog that
     * onRetryButtonClicked may have just shown, then reports the lack of a connection.
     */
    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            UiHelper.dismissDialog(this, progressDialog);
            showNoInternetMessage();
            return;
        }
        presenter.fetchCoupon(couponId, 231);
    }

    /**
     * Hides the error panel and shows a progress dialog before the fetch. Verification success and
     * the get-code button also reuse this path to refetch.
     */
    @OnClick
    protected void onRetryButtonClicked() {
        errorStateWrapper.setVisibility(View.GONE);
        progressDialog = UiHelper.showProgressDialog(this);
        onRefresh();
    }

    /**
     * Online, the share URL is requested first and sharing finishes in onShareUrl. Offline, the
     * coupon's stored share URL is shared directly, and the share event is logged here instead.
     */
    @OnClick
    protected void onShareClicked() {
        if (coupon == null) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = UiHelper.showProgressDialog(this);
            commonApi.fetchShareUrl(
                    getString(R.string.share_coupon_title),
                    coupon.getTitle(),
                    coupon.getShareUrl(), "");
        } else {
            AnalyticsTracker.logEvent(getScreenName(), "share", getScreenName());
            UiHelper.shareText(this,
                    getString(R.string.share_coupon_title),
                    coupon.getTitle(),
                    coupon.getShareUrl());
        }
    }

    /**
     * Builds the intent for web deep links. It carries no coupon id. handleDeepLinkIntent takes
     * the permalink from the extras only when is_deep_link_flag is set.
     */
    @WebDeepLink
    public static Intent startForCouponDetails(Context context) {
        Intent callingIntent = new Intent(context, CouponDetailsActivity.class);
        callingIntent.setAction("deep_link_method");
        callingIntent.putExtra("type", "storesCoupons");
        return callingIntent;
    }

    /**
     * Prefers the URL returned by the share API. If it is null or empty, the fallback URL is
     * shared instead.
     */
    @Override
    public void onShareUrl(String shareTitle, String text, String originShareUrl, String fallbackShareUrl, String type) {
        UiHelper.dismissDialog(this, progressDialog);
        UiHelper.shareText(this, shareTitle, text, !StringUtils.hasValue(originShareUrl) ? fallbackShareUrl : originShareUrl);
        AnalyticsTracker.logEvent(getScreenName(), "share", getScreenName());
    }
}
