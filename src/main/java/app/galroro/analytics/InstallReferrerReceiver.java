/*
 * Receives an install broadcast, reads its "referrer" extra, parses it as a query string, logs the
 * whole referrer with its campaign and source, and records an app-install event. A missing bundle
 * or referrer ends it early.
 */
package app.galroro.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import logging.Logger;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String referrerString = bundle.getString("referrer");
        if (referrerString == null) {
            return;
        }
        // Prefixing "?" lets Uri read the referrer as a query; for example,
        // "utm_source=x&utm_campaign=y" yields utm_source "x".
        Uri referrerUri = Uri.parse("?" + referrerString);
        Logger.log(referrerUri);
        Logger.log(referrerUri.getQueryParameter("utm_campaign"));
        Logger.log(referrerUri.getQueryParameter("utm_source"));
        AnalyticsTracker.logTrackedEvent("App Install", "app_installed", "Android App Install", referrerUri.toString());
    }
}
