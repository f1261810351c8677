// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing FirebaseUserActions), which
// is not served and reports what the user does to Google. Here the actions under way are kept in this
// process: start adds one, end removes it; each completes at once.
package com.google.firebase.appindexing;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseUserActions {

    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private final Map<String, Action> started = new LinkedHashMap<>();

    private FirebaseUserActions() {
    }

    @NonNull
    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> start(@NonNull Action action) {
        synchronized (started) {
            started.put(action.type + " " + action.url, action);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> end(@NonNull Action action) {
        synchronized (started) {
            started.remove(action.type + " " + action.url);
        }
        return Tasks.forResult(null);
    }
}
