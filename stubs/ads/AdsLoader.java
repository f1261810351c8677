/*
 * Stand-in for the Google Mobile Ads SDK start-up (MobileAds.initialize), which is not served and
 * shows no ads here. Initialising reports completion at once, with an empty status.
 */
package ads;

import android.content.Context;

import adstatus.AdsInitStatus;

public final class AdsLoader {

    public interface InitListener {
        void onInitializationComplete(AdsInitStatus status);
    }

    private AdsLoader() {
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitializationComplete(new AdsInitStatus());
    }
}
