// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore CollectionReference): a collection
// of the in-memory store; see FirebaseFirestore.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, Query.Direction.ASCENDING, null, 0);
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
