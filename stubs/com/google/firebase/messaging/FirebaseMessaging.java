// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging FirebaseMessaging), which
// is not served. There are no Firebase servers here: topic subscriptions are kept in this process (and
// written to the Android log); each change completes at once.
package com.google.firebase.messaging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        synchronized (topics) {
            topics.add(topic);
            Log.i(TAG, "subscribed to " + topic + "; topics " + topics);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        synchronized (topics) {
            topics.remove(topic);
            Log.i(TAG, "unsubscribed from " + topic + "; topics " + topics);
        }
        return Tasks.forResult(null);
    }
}
