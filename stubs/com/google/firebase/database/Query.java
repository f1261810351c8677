// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database Query): a location, or
// its children from a key on (orderByKey().startAt(key)), to listen to; see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.List;

public class Query {

    final Repo repo;
    final List<String> path;
    final boolean orderByKey;
    final String startAtKey;

    Query(Repo repo, List<String> path, boolean orderByKey, String startAtKey) {
        this.repo = repo;
        this.path = path;
        this.orderByKey = orderByKey;
        this.startAtKey = startAtKey;
    }

    /** Orders the children by key (the order the children come in here anyway). */
    @NonNull
    public Query orderByKey() {
        return new Query(repo, path, true, startAtKey);
    }

    /** Only the children whose key is at or after the given key; needs orderByKey first. */
    @NonNull
    public Query startAt(@NonNull String key) {
        if (!orderByKey) {
            throw new IllegalArgumentException("startAt(String) on a query needs orderByKey() first here");
        }
        return new Query(repo, path, true, key);
    }

    /** Calls the listener with the current data, then after each change to it (on the main thread). */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        repo.addListener(new Repo.Registration(this, listener, null));
        return listener;
    }

    /** Calls onChildAdded for each current child, then the listener after each change to the children. */
    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        repo.addListener(new Repo.Registration(this, null, listener));
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        repo.removeListener(this, listener);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        repo.removeListener(this, listener);
    }
}
