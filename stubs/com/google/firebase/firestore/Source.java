// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore Source): where a read is served
// from. The in-memory store is the server, so every source reads the same data.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
