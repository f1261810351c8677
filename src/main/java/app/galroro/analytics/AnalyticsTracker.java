/*
 * Static front for Firebase Analytics and AppsFlyer. initFirebase must run before any path
 * reaching firebaseAnalytics, and AppsFlyer events are skipped until initAppsFlyer sets
 * appContext. The category/action/value logEvent sends the action to Firebase as the event name,
 * with category and label as item parameters, and then to AppsFlyer. Other methods log screen
 * views, notification opens and tracked events.
 */
package app.galroro.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class AnalyticsTracker {

    private static AppsFlyerLib appsFlyer;
    private static FirebaseAnalytics firebaseAnalytics;

    private static Context appContext;

    public static void initFirebase(Context context) {
        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context);
    }

    public static void initAppsFlyer(Context context) {

        // Only the application context is kept, so no activity is held by the static field.
        appContext = context.getApplicationContext();

        appsFlyer = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context);
    }

    public static void logEvent(String category, String action, String value) {
        try {
            // logLocalEvent catches its own failures, so the AppsFlyer step still runs when
            // Firebase logging throws.
            logLocalEvent(category, action, value, 0L);
            logAppsFlyerEvent(category, action, value);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs a Firebase event by its name alone, e.g. "login" or "sign_up". A failure is caught and
     * recorded.
     */
    public static void logEvent(Context context, String event) {
        try {
            Logger.debug("Event recorded: " + event);
            FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static void logLocalEvent(String category, String action, String label, long value) {
        try {
            Logger.debug("Event recorded: \n\tCategory: " + category + "\tAction: " + action + "\tLabel: " + label);

            logFirebaseEvent(category, action, label);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The action is the Firebase event name; category goes to ITEM_CATEGORY and the label to
     * ITEM_NAME. It assumes initFirebase has run, and its callers catch what it throws.
     */
    private static void logFirebaseEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        firebaseAnalytics.logEvent(action, params);
    }

    public static void trackNotificationOpen(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // Example: an extra "GCM Notification" with value v logs category "GCM Notification",
            // action "click", value v.
            if (bundle.containsKey("GCM Notification")) {
                logEvent("GCM Notification", "click", bundle.getString("GCM Notification"));
            }
        }
    }

    /**
     * Logs to Firebase like logLocalEvent, but failures are only printed, not recorded.
     */
    public static void logTrackedEvent(String category, String action, String label, String referrerUrl) {
        try {
            Logger.debug("Event recorded: \n\tCategory: " + category + "\tAction: " + action + "\tLabel: " + label);

            logFirebaseEvent(category, action, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logScreenView(String screenName, Activity activity) {
        // A null screen name is ignored. Otherwise the screen is set as current and a
        // SELECT_CONTENT event is logged with the name as ITEM_ID and "screen" as CONTENT_TYPE.
        if (screenName == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, screenName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }


    /**
     * contentId becomes the AppsFlyer event name; called from logEvent, this is the action, with
     * the category as af_content_type and the value as af_content.
     */
    public static void logAppsFlyerEvent(String contentType, String contentId, String affString) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", contentType);
        eventValue.put("af_content", affString);
        if (appContext != null) {
            appsFlyer.logEvent(appContext, contentId, eventValue);
        }
    }
}
