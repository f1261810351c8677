// Stand-in for Firebase Performance Monitoring's app state monitor (com.google.firebase:firebase-perf
// AppStateMonitor), which the app registers for its activities' lifecycle. It keeps whether the app is in
// the foreground (some activity started) and writes each change to the Android log; there is nothing to
// send the traces to here.
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "FirebasePerformance";
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    private int startedActivities;

    private AppStateMonitor() {
    }

    @NonNull
    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities++ == 0) {
            Log.d(TAG, "app in foreground (" + activity.getClass().getSimpleName() + ")");
        }
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            Log.d(TAG, "app in background (" + activity.getClass().getSimpleName() + ")");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only starts and stops change the app's state.
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only starts and stops change the app's state.
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Only starts and stops change the app's state.
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Only starts and stops change the app's state.
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only starts and stops change the app's state.
    }
}
