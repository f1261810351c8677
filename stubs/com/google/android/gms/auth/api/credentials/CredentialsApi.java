// Stand-in for Google Play services auth (play-services-auth CredentialsApi): the phone number hint
// picker. The picker is a screen of Google Play services, which is not installed here: the intent it
// hands out reaches nothing, so no hint ever comes back.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

public class CredentialsApi {

    static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.HINT_PICKER";

    public CredentialsApi() {
    }

    /** A pending intent for Google Play services' hint picker, asking for what the request names. */
    @NonNull
    public PendingIntent getHintPickerIntent(@NonNull GoogleApiClient client, @NonNull HintRequest request) {
        Intent intent = new Intent(ACTION_HINT_PICKER)
                .setPackage("com.google.android.gms")
                .putExtra("phoneNumberIdentifierSupported", request.isPhoneNumberIdentifierSupported());
        return PendingIntent.getActivity(client.getContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
