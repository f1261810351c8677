// Stand-in for the Facebook SDK (com.facebook.android:facebook-core AccessToken): the token of the
// Facebook login. Facebook login does not work here (see LoginManager), so there is never a current token.
package com.facebook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    @Nullable
    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(@Nullable AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    @NonNull
    public String getToken() {
        return token;
    }
}
