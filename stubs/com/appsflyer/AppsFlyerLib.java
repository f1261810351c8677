// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk AppsFlyerLib), which sends to AppsFlyer's
// servers. Nothing leaves the device here: the SDK keeps its dev key and whether it started, and in-app
// events are written to the Android log (tag AppsFlyer); events before init are dropped with a warning.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(@NonNull String key, @Nullable AppsFlyerConversionListener conversionDataListener,
            @NonNull Context context) {
        this.devKey = key;
        return this;
    }

    public synchronized void start(@NonNull Context context) {
        if (devKey == null) {
            Log.w(TAG, "start() called before init(): AppsFlyer is not started");
            return;
        }
        started = true;
        Log.i(TAG, "started for " + context.getPackageName());
    }

    public synchronized void logEvent(@NonNull Context context, String eventName, Map<String, Object> eventValues) {
        if (devKey == null) {
            Log.w(TAG, "logEvent(" + eventName + ") before init(): dropped");
            return;
        }
        Log.i(TAG, "event " + eventName + " " + eventValues + (started ? "" : " (not started yet)"));
    }
}
