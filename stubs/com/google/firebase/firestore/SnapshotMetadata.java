// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore SnapshotMetadata): whether a
// snapshot came from the local cache. The in-memory store is the server, so none does.
package com.google.firebase.firestore;

public class SnapshotMetadata {

    static final SnapshotMetadata FROM_SERVER = new SnapshotMetadata(false);

    private final boolean fromCache;

    SnapshotMetadata(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
