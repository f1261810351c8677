// Stand-in for Google Play services (play-services-basement ConnectionResult): the outcome of reaching
// Google Play services. Google Play services is not installed here, so the stand-ins report SERVICE_MISSING.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
