/*
 * Activity that, on creation, exchanges the API client key for an access and refresh token pair,
 * then returns to its caller with RESULT_OK or RESULT_CANCELED. On success the tokens go to both
 * ApiClient and the persisted session, and the session is marked as migrated. The messaging
 * service is then started before the activity closes.
 */
package com.galroro.app.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.DDApplication;
import com.galroro.app.fcm.DDMessagingService;
import com.galroro.network.model.user.AuthTokens;

import app.api.TokenPresenter;

import errors.ApiError;

import app.network.ApiClient;

import app.session.AppPrefs;

public class MigrationActivity extends AppCompatActivity implements TokenPresenter.TokenView {

    public static void startForResult(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, MigrationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onTokenError(ApiError error) {
        setResult(RESULT_CANCELED);
        // setResult must come before onBackPressed, which by default finishes the activity and
        // delivers that result to the caller's onActivityResult.
        onBackPressed();
    }

    @Override
    public void onTokensReceived(AuthTokens tokens) {
        AppPrefs session = DDApplication.getInstance().getSession();
        ApiClient.setCredentials(tokens.getAccessToken(), tokens.getRefreshToken());
        session.setAccessToken(tokens.getAccessToken());
        session.setRefreshToken(tokens.getRefreshToken());
        session.setMigrationDone();
        startService(new Intent(this, DDMessagingService.class));
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TokenPresenter(this).requestTokens(ApiClient.getClientKey());
    }
}
