// Stand-in for Google Play services auth (play-services-auth GoogleSignInClient). Its sign-in intent names
// Google Play services' sign-in screen, which is not installed here, so it signs nobody in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** The intent of Google Play services' sign-in screen, carrying what the options ask for. */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .setPackage("com.google.android.gms")
                .putExtra("requestEmail", options.isEmailRequested())
                .putExtra("serverClientId", options.getServerClientId());
    }

    /** Nobody is signed in through this client, so signing out is done at once. */
    @NonNull
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
