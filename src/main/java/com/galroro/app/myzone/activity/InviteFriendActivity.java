/*
 * Shows an invite screen whose button shares the logged-in user's referral link and code through
 * the system share sheet. onInviteClick uses the cached current user when there is one; otherwise
 * it fetches the profile, caches it and then shares. Logged-out users get a login prompt instead.
 * As a StringPairCallback it receives credential results: handleFirst logs in with them through
 * LoginController, while handleSecond reports a failure and opens LoginActivity.
 * InviteFriendActivity_ViewBinding fills mRootView and wires the invite button.
 */
package com.galroro.app.myzone.activity;

import app.ui.helpers.StringPairCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.analytics.AnalyticsTracker;
import app.api.OneTapSignInUtils;
import app.galroro.R;
import errors.ApiError;
import app.ui.helpers.LoginController;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.user.details.DDUser;

@WebDeepLink
public class InviteFriendActivity extends DDBaseActivity implements StringPairCallback {

    /**
     * Filled by InviteFriendActivity_ViewBinding from R.id.rootView.
     */
    @BindView(R.id.rootView)
    protected View mRootView;

    /**
     * Kept across clicks, so after one successful lookup later clicks skip the fetch.
     */
    private DDUser user;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteFriendActivity.class));
    }

    /**
     * Credentials passed here go straight to a login through LoginController, tagged with this
     * screen's name.
     */
    @Override
    public void handleFirst(String username, String password) {
        LoginController loginController = new LoginController(this, "InviteFriendActivity", userSettings);
        loginController.login(username, password);
    }

    @Override
    protected String getScreenName() {
        return "Invite Friends";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void handleSecond(String username, String options) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        // An empty options string opens the plain login for a result; otherwise the options go
        // along as the session source.
        if (TextUtils.isEmpty(options)) {
            LoginActivity.startForResult(this, username);
        } else {
            LoginActivity.startWithSessionSource(this, username, options);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.invite_share), true);

        userSettings.isLoggedIn();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Reached through the debounced listener set by the view binding.
     */
    @OnClick(R.id.invite_friend_btn)
    void onInviteClick() {
        if (userSettings.isLoggedIn()) {
            try {
                user = CurrentUser.getCurrent();
            } catch (NoCurrentUserException e) {
                e.printStackTrace();
            }
            if (user == null) {
                // Fetches the profile with an empty id; a response is cached and then shared, a
                // failure shows its message, and progress updates are ignored.
                OneTapSignInUtils apiService = new OneTapSignInUtils().setUserRequest(new RequestListener<DDUser>() {
                    @Override
                    public void onProgressChanged(int status, int position) {

                    }

                    @Override
                    public void onResponse(int status, DDUser response, int position) {
                        user = response;
                        CurrentUser.setCurrent(response);
                        shareReferral();
                    }

                    @Override
                    public void onRequestFailed(int status, String message, ApiError error, int position) {
                        showMessage(message);
                    }
                });

                apiService.loadProfile(true, "", 242);

            } else {
                shareReferral();
            }

        } else {
            showLoginPrompt(getString(R.string.invite_sign_in_snackbar_message),
                "InviteFriendActivity");
        }
    }

    private void shareReferral() {
        // The shared text is the invite message, the referral link and the labelled referral code,
        // each on its own line.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friend_share_title));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_msg_txt)
            + "\n" + user.getReferralInfo().getReferralLink()
            + "\n" + getString(R.string.referral_code_txt) + " "
            + user.getReferralInfo().getReferralCode());

        startActivity(Intent.createChooser(sendIntent, getString(R.string.invite_friend_share_popup_title)));

        // The click event is logged after the chooser is started, under this screen's name.
        AnalyticsTracker.logEvent(getScreenName(), "click", getScreenName());
    }
}
