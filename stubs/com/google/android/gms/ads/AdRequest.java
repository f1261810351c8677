// Stand-in for Google Mobile Ads (play-services-ads AdRequest), which is not served: a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
