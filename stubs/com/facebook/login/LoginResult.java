// Stand-in for the Facebook SDK (com.facebook.android:facebook-login LoginResult): a successful Facebook
// login. Facebook login does not work here (see LoginManager), so none is ever made.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult{token=" + accessToken + "}";
    }
}
