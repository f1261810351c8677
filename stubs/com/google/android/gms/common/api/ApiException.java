// Stand-in for Google Play services (play-services-basement ApiException): a failed Google Play
// services call, with its status.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(@NonNull Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }
}
