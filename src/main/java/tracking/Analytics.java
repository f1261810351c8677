package tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.galroro.analytics.AnalyticsTracker;
import logging.Logger;

/**
 * Sends named app events (a click out to a store, a reply, a login) to Firebase Analytics for a
 * context, and category/action/label events through AnalyticsTracker.
 */
public class Analytics {

    private final Context context;

    private Analytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Analytics with(Context context) {
        return new Analytics(context);
    }

    public static Analytics getInstance(Context context) {
        return with(context);
    }

    public static Analytics getLogger(Context context) {
        return with(context);
    }

    /**
     * Sends the event under its name, with no parameters.
     */
    public void logEvent(String eventName) {
        Logger.debug("Event recorded:", eventName);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }

    public void track(String eventName) {
        logEvent(eventName);
    }

    public void trackEvent(String eventName) {
        logEvent(eventName);
    }

    public void sendEvent(String eventName) {
        logEvent(eventName);
    }

    public static void trackEvent(Context context, String eventName) {
        with(context).logEvent(eventName);
    }

    public static void trackEvent(String category, String action, String label) {
        AnalyticsTracker.logEvent(category, action, label);
    }
}
