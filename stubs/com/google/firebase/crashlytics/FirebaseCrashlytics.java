// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a Firebase
// project and its servers. Reports stay on the device: log lines are kept (the latest 64), and a recorded
// exception is written to the Android log with the user id and those lines.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> logLines = new ArrayDeque<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Adds a line to the log that goes with the next recorded exception. */
    public void log(@NonNull String message) {
        synchronized (logLines) {
            if (logLines.size() == MAX_LOG_LINES) {
                logLines.removeFirst();
            }
            logLines.addLast(message);
        }
    }

    /** Records a non-fatal exception; null is ignored with a warning. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null; nothing recorded");
            return;
        }
        StringBuilder report = new StringBuilder("Non-fatal exception, user id \"").append(userId).append('"');
        synchronized (logLines) {
            for (String line : logLines) {
                report.append("\n  log: ").append(line);
            }
        }
        Log.e(TAG, report.toString(), throwable);
    }

    public void setUserId(@NonNull String identifier) {
        this.userId = identifier == null ? "" : identifier;
    }
}
