// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid FirebaseInstanceId), which needs a
// Firebase project and its servers. The instance id and its token are made here, at random, once per
// process.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Hands out one shared instance; its first getInstanceId call makes the id and token, and later
 * calls reuse them.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private InstanceIdResult result;

    private FirebaseInstanceId() {
    }

    @NonNull
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    @NonNull
    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (result == null) {
            SecureRandom random = new SecureRandom();
            final String id = randomString(random, 22);
            final String token = id + ":" + randomString(random, 140);
            result = new InstanceIdResult() {
                @NonNull
                @Override
                public String getId() {
                    return id;
                }

                @NonNull
                @Override
                public String getToken() {
                    return token;
                }
            };
        }
        // The task is complete on return, unlike the library's, which can finish later after
        // reaching the servers.
        return Tasks.forResult(result);
    }

    private static String randomString(SecureRandom random, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHABET[random.nextInt(ALPHABET.length)]);
        }
        return builder.toString();
    }
}
