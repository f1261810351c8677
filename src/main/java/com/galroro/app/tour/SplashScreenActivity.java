/*
 * Runs the app's launch routine: a background task does one-time housekeeping while a delayed
 * check on the main thread picks the next screen. The background work logs an open event, moves
 * legacy preferences once, may start a usage check and the messaging service, and deletes the
 * local Realm databases when the stored app version differs. Navigation goes through migration
 * first (for logged-in users), then the tour if it has not been finished, then home or login. The
 * AppPrefs session holds every flag these steps read, and onActivityResult re-enters the same
 * navigation check after migration returns.
 */
package com.galroro.app.tour;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.auth.MigrationActivity;
import com.galroro.app.fcm.DDMessagingService;
import com.galroro.app.home.pager.HomeActivity;

import app.galroro.analytics.AnalyticsTracker;
import app.realm.RealmRepository;
import app.ui.helpers.AppUsageCheckTask;
import app.galroro.util.StringUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.session.AppPrefs;

import logging.Logger;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Read once when the activity object is built; every navigation decision below reads its
     * flags.
     */
    AppPrefs session = DDApplication.getInstance().getSession();
    /**
     * Tags the migration launch so onActivityResult can tell its result apart from any other.
     */
    private int requestCode = 101;

    /**
     * Exceptions are swallowed so one failed deletion does not stop the rest of the list in
     * onCreate.
     */
    private static void deleteRealm(RealmConfiguration realmConfiguration) {
        try {
            Realm.deleteRealm(realmConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Users who skipped login or are logged in go to home at position 0; everyone else goes to
     * login.
     */
    private void routeToLoginOrHome() {
        if (session.isSkipClicked() || session.isLoggedIn()) {
            Logger.e("Access Token present " + !StringUtils.isNullOrEmpty(session.getAccessToken()));
            HomeActivity.relaunchAtPosition(this, 0, true, session.isCommunity());
        } else {
            LoginActivity.startAndFinish(this);
        }
    }

    /**
     * A Handler made with no arguments binds to the calling thread's looper, so this must be
     * called on the main thread, as onCreate and onActivityResult do. Each call posts one decision
     * 150 ms later.
     */
    private void scheduleNavigation() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!session.isMigrationDone()) {
                    // A user who is not logged in has nothing to migrate, so the flag is set and
                    // the check is posted again; the repeat then falls to the tour-or-login
                    // branch, 150 ms later.
                    if (!session.isLoggedIn()) {
                        session.setMigrationDone();
                        scheduleNavigation();
                    } else {
                        // Logged-in users see the migration screen; its result comes back through
                        // onActivityResult.
                        MigrationActivity.startForResult(SplashScreenActivity.this, requestCode);
                    }
                } else {
                    // When isTourScreen is false the tour is shown, and passing true finishes this
                    // activity.
                    if (session.isTourScreen())
                        routeToLoginOrHome();
                    else
                        TourActivity.startTour(SplashScreenActivity.this, true);

                }
            }
        }, 150);
    }

    protected String getScreenName() {
        return "Splash Screen";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the check runs again and reads isMigrationDone afresh, so if the flag is
        // still unset, migration is launched again.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            scheduleNavigation();
        } else {
            // Any other result marks migration done and logs out, so the next check sees a
            // logged-out user and goes to the tour or login.
            session.setMigrationDone();
            LoginActivity.logout(this, null, true);
            scheduleNavigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs alongside the delayed navigation posted at the end of onCreate; navigation does not
        // wait for it.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppPrefs session = DDApplication.getInstance().getSession();
                AnalyticsTracker.logEvent("User Open", "click", getScreenName());
                // The clear-prefs flag is set even when migration throws, so a failed migration is
                // not retried on a later launch.
                if (!session.isClearPrefsData()) {
                    try {
                        session.migrateLegacyPrefs(getApplicationContext());
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("D/TAG :set preference encrypted state : true");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    session.setClearPrefsData(true);
                }

                // The usage check starts only when the stored rating status is exactly 1.
                if (1 == session.getRatingStatus()) {
                    new AppUsageCheckTask().execute();
                }

                try {
                    // The messaging service is started only while no registration id is stored.
                    if (StringUtils.isNullOrEmpty(session.getGcmRegId())) {
                        Intent intent = new Intent(getApplicationContext(), DDMessagingService.class);
                        startService(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Drop the local Realm databases when the stored app version differs
                if (!"3.7.7".equals(session.getAppVersion())) {
                    deleteRealm(RealmRepository.createConfiguration("deals.realm"));
                    deleteRealm(RealmRepository.createConfiguration("dealAlerts.realm"));
                    deleteRealm(RealmRepository.createConfiguration("users.realm"));
                    deleteRealm(RealmRepository.createConfiguration("storeReview.realm"));
                    deleteRealm(RealmRepository.createConfiguration("stores.realm"));
                    deleteRealm(RealmRepository.createConfiguration("forums.realm"));
                    deleteRealm(RealmRepository.createConfiguration("groups.realm"));
                    deleteRealm(RealmRepository.createConfiguration("categories.realm"));
                    deleteRealm(RealmRepository.createConfiguration("posts.realm"));
                    deleteRealm(RealmRepository.createConfiguration("notifications.realm"));
                    deleteRealm(RealmRepository.createConfiguration("chats.realm"));
                }
            }
        });

        // Scheduled straight away, so the screen switch can happen before the background task
        // above has finished.
        scheduleNavigation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged on every onStart, so returning to this screen counts as another view.
        String screenName = getScreenName();
        if (screenName != null) {
            AnalyticsTracker.logScreenView(screenName, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
