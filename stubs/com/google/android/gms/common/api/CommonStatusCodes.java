// Stand-in for Google Play services (play-services-basement CommonStatusCodes): the status codes the
// Play services stand-ins in stubs/ fail with.
package com.google.android.gms.common.api;

public class CommonStatusCodes {

    /** The call was cancelled. */
    public static final int CANCELED = 16;
    /** Google Play services is not available to serve the call. */
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
