// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database DatabaseError): why a
// listener was cancelled. The in-memory database has no access rules, so it cancels no listener.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
