// Stand-in for Google Play services auth (play-services-auth-api-phone SmsRetrieverClient). Google Play
// services, which would watch the incoming SMS for the app, is not installed here: starting the retriever
// fails, and no SMS is ever retrieved.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    @NonNull
    public Task<Void> startSmsRetriever() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Play services is not installed on this device (" + context.getPackageName() + ")")));
    }
}
