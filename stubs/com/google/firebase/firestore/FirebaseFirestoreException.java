// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore FirebaseFirestoreException): a
// failed Firestore operation.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestoreException extends Exception {

    /**
     * Only NOT_FOUND here; Firestore's enum has many more codes.
     */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(@NonNull String detailMessage, @NonNull Code code) {
        super(detailMessage);
        this.code = code;
    }

    @Override
    public String toString() {
        return "FirebaseFirestoreException(" + code + "): " + getMessage();
    }
}
