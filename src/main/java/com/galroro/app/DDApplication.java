/*
 * Application subclass whose onCreate sets up ApiClient with the stored tokens, ad and analytics
 * SDKs, Realm and the formatting caches, and keeps a process-wide reference to itself. It also
 * serves as ApiClient's session callback. Tokens passed to saveTokens go to both the persisted
 * session and ApiClient, and a failed refresh logs out a signed-in user. A listener on the
 * deferred deep link preferences launches a dispatch activity and shows a toast when the deeplink
 * key changes.
 */
package com.galroro.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.galroro.analytics.AnalyticsTracker;
import app.galroro.analytics.AppReferrerTracker;
import app.galroro.analytics.DeferredLinkHandler;

import formatting.FormatCache;
import formatting.FormatRegistry;

import helpers.AppSetup;

import io.realm.Realm;

import app.network.ApiClient;
import app.network.RefreshTokenAuthenticator;

import app.melvitro.RealmUtils;

import app.session.AppPrefs;

import startup.StartupConfig;
import ui.ActivityTracker;

public class DDApplication extends MultiDexApplication implements RefreshTokenAuthenticator.SessionCallback {
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static volatile DDApplication instance;
    /**
     * Created lazily by getSession under the instance lock and then reused.
     */
    private static volatile AppPrefs session;
    private SharedPreferences deferredDeepLinkPrefs;
    private SharedPreferences.OnSharedPreferenceChangeListener deepLinkListener;

    public static synchronized DDApplication getInstance() {
        return instance;
    }

    private static void initMobileAds(InitializationStatus initializationStatus) {
        logging.Logger.info("MobileAds Initialize");
    }

    /**
     * Fires for a change to any key in these preferences but acts only on "deeplink". getString
     * yields null if that key was removed.
     */
    private void onDeepLinkChanged(SharedPreferences sp, String key) {
        logging.Logger.debug("DEEPLINK_LISTENER", "Deep link changed");
        if ("deeplink".equals(key)) {
            String link = sp.getString(key, null);
            // the stored timestamp is read but not used
            Double.longBitsToDouble(sp.getLong("timestamp", 0L));
            logging.Logger.debug("DEEPLINK_LISTENER", "Deep link retrieved: " + link);
            showDeepLink(link);
        }
    }

    private void showDeepLink(String deepLink) {
        String output;
        if (deepLink == null) {
            output = "The deep link retrieval failed";
        } else if (deepLink.isEmpty()) {
            output = "Deep link empty";
        } else {
            output = deepLink;
        }
        // output only picks the toast and log text, while launchWithFlags receives deepLink
        // itself. FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from an Application
        // context rather than an Activity.
        DeepLinkDispatchActivity.launchWithFlags(this, deepLink, Intent.FLAG_ACTIVITY_NEW_TASK);
        Toast.makeText(this, output, Toast.LENGTH_LONG).show();
        logging.Logger.debug("DEEPLINK", output);
    }

    @Override
    public void saveTokens(String accessToken, String refreshToken) {
        // Writes the persisted session before ApiClient, so both hold the same pair afterwards.
        getSession().setAccessToken(accessToken);
        getSession().setRefreshToken(refreshToken);
        ApiClient.setCredentials(accessToken, refreshToken);
    }

    @Override
    public void onRefreshFailed() {
        // Logs out only when the session reports a signed-in user, so a failed refresh while
        // signed out does nothing.
        if (getSession().isLoggedIn()) {
            LoginActivity.logout(getApplicationContext(), null, false);
        }
    }

    public synchronized AppPrefs getSession() {
        if (session == null) {
            session = new AppPrefs(this);
        }
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance is non-null for everything set up after it, including
        // AppSetup.init(instance).
        instance = this;
        ActivityTracker.get(this);
        AppReferrerTracker.startReferrerConnection(this);
        // Passes this object as ApiClient's session callback. The first getSession call here
        // creates the AppPrefs if none exists yet.
        ApiClient.init(this, getSession().getAccessToken(), getSession().getRefreshToken(), this);
        MobileAds.initialize(this, initializationStatus -> initMobileAds(initializationStatus));
        // A failure while fetching the deferred link is printed and swallowed, so the rest of
        // start-up still runs.
        try {
            new DeferredLinkHandler(this).fetchDeferredLink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.deferredDeepLinkPrefs = getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        // kept in a field because preferences hold listeners only weakly
        this.deepLinkListener = (sharedPreferences, key) -> onDeepLinkChanged(sharedPreferences, key);
        this.deferredDeepLinkPrefs.registerOnSharedPreferenceChangeListener(this.deepLinkListener);
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmUtils.createRealmConfig());
        logging.Logger.init(true, "DealsApp");
        AnalyticsTracker.initFirebase(this);
        AnalyticsTracker.initAppsFlyer(this);
        AppsFlyerLib.getInstance().start(this);
        AppSetup.init(instance);
        StartupConfig.init();
        FormatCache.init();
        FormatRegistry.init();
    }
}
