// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging FirebaseMessagingService),
// which is not served. There are no Firebase servers here; a push is delivered by starting the service
// with an intent: action "com.google.firebase.MESSAGING_EVENT" (or "com.google.android.c2dm.intent.RECEIVE")
// whose extras are the message, or "com.google.firebase.messaging.NEW_TOKEN" with a "token" extra. Each
// intent is handled in turn on a worker thread, as the real service does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public FirebaseMessagingService() {
    }

    /** A push message arrived (on the worker thread). */
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    /** An upstream message was sent. */
    public void onMessageSent(@NonNull String msgId) {
    }

    /** The registration token changed (on the worker thread). */
    public void onNewToken(@NonNull String token) {
    }

    /** An upstream message could not be sent. */
    public void onSendError(@NonNull String msgId, @NonNull Exception exception) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        worker.execute(() -> {
            try {
                if (intent != null) {
                    String action = intent.getAction();
                    if (ACTION_MESSAGING_EVENT.equals(action) || ACTION_RECEIVE.equals(action)) {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    } else if (ACTION_NEW_TOKEN.equals(action)) {
                        String token = intent.getStringExtra("token");
                        if (token != null) {
                            onNewToken(token);
                        }
                    }
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
