// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore FirebaseFirestore), which is not
// served and needs Firebase's servers. Here the documents live in memory in this process (one instance for each
// Application, as a process has one): writes are kept, queries read them, and document listeners are called after
// each change.
package com.google.firebase.firestore;

import android.app.ActivityThread;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseFirestore {

    private static final Map<Object, FirebaseFirestore> INSTANCES = new WeakHashMap<>();

    final Store store = new Store();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private boolean used;

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        return INSTANCES.computeIfAbsent(ActivityThread.currentApplication(), application -> new FirebaseFirestore());
    }

    /** Settings can only be changed before the instance is first used; the same settings again are accepted. */
    public synchronized void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
        if (used && !this.settings.equals(settings)) {
            throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no "
                    + "longer be changed. You can only call setFirestoreSettings() before calling any other "
                    + "methods on a FirebaseFirestore object.");
        }
        this.settings = settings;
    }

    @NonNull
    public synchronized CollectionReference collection(@NonNull String collectionPath) {
        used = true;
        return new CollectionReference(this, collectionPath);
    }
}
