// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid InstanceIdResult): the app
// instance's id and its push registration token.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    @NonNull
    String getId();

    @NonNull
    String getToken();
}
