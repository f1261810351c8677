// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database FirebaseDatabase), which is
// not served and needs Firebase's servers. Here each database URL is an in-memory database of this
// process: it keeps what is written and calls the listeners of the data that changed.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final String DEFAULT_URL = "default";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    /** The root location. */
    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new ArrayList<>());
    }
}
