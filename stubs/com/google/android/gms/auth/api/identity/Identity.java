// Stand-in for Google Play services auth (play-services-auth Identity): the entry point of one-tap sign-in.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class Identity {

    private Identity() {
    }

    @NonNull
    public static SignInClient getSignInClient(@NonNull Activity activity) {
        return new SignInClient(activity);
    }
}
