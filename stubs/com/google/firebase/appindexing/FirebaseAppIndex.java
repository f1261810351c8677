// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing FirebaseAppIndex), which is
// not served and hands content to Google's on-device index. Here the index is kept in this process, by
// URL (a newer entry for a URL replaces the older one), and each update completes at once.
package com.google.firebase.appindexing;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final Map<String, Indexable> index = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    @NonNull
    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> update(@NonNull Indexable... indexables) {
        synchronized (index) {
            for (Indexable indexable : indexables) {
                index.put(indexable.url, indexable);
            }
        }
        return Tasks.forResult(null);
    }
}
