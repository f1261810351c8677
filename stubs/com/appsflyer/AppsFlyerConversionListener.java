// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk AppsFlyerConversionListener): receives
// install attribution. The app passes none, and there is no attribution here.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
