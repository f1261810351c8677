// Stand-in for Google Play services auth (play-services-auth-api-phone SmsRetriever): the entry point of
// the SMS retriever.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import androidx.annotation.NonNull;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    @NonNull
    public static SmsRetrieverClient getClient(@NonNull Context context) {
        return new SmsRetrieverClient(context);
    }
}
