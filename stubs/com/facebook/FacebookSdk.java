// Stand-in for the Facebook SDK (com.facebook.android:facebook-core FacebookSdk): its settings and
// initialisation. Nothing is sent to Facebook from here; it keeps the settings and whether it is initialised.
package com.facebook;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FacebookSdk {

    private static volatile String applicationId;
    private static volatile boolean autoInitEnabled = true;
    private static volatile Context applicationContext;
    private static volatile boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static void setApplicationId(@NonNull String id) {
        applicationId = id;
    }

    public static void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static synchronized void sdkInitialize(@NonNull Context context) {
        if (applicationId == null) {
            throw new FacebookException("A valid Facebook app id must be set before the SDK is initialized");
        }
        applicationContext = context.getApplicationContext();
    }

    public static void fullyInitialize() {
        fullyInitialized = autoInitEnabled && applicationContext != null;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
