// Stand-in for Google Play services auth (play-services-auth Auth): the Credentials API handle and entry
// point.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

public final class Auth {

    public static final Api<Object> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API");

    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
