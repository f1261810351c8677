package services;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import logging.Logger;

/**
 * Starts the services the home screen needs before its feeds show: the ads SDK that fills the
 * Google ad slots of the deal lists.
 */
public final class ServiceInitializer {

    private ServiceInitializer() {
    }

    public static void init(Context context) {
        MobileAds.initialize(context.getApplicationContext(),
                status -> Logger.d("Ads initialised: " + status));
    }
}
