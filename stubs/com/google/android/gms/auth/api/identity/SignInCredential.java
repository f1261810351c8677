// Stand-in for Google Play services auth (play-services-auth SignInCredential): a saved credential picked
// in one-tap sign-in. Only Google Play services makes one, and it is not installed here.
package com.google.android.gms.auth.api.identity;

import androidx.annotation.Nullable;

public final class SignInCredential {

    private final String id;
    private final String password;

    SignInCredential(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getPassword() {
        return password;
    }
}
