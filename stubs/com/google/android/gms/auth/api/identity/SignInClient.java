// Stand-in for Google Play services auth (play-services-auth SignInClient). A one-tap credential comes back
// from Google Play services' one-tap screen, which is not installed here: a result intent never carries
// one, so reading it throws ApiException (status CANCELED).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SignInClient {

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public SignInCredential getSignInCredentialFromIntent(@Nullable Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.CANCELED,
                "No sign-in credential for " + activity.getLocalClassName()
                        + ": Google Play services is not installed on this device"));
    }
}
