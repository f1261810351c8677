// Stand-in for Google Mobile Ads (play-services-ads InitializationStatus), which is not served: what
// MobileAds.initialize reports when done. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
