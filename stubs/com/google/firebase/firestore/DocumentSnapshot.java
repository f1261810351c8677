// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore DocumentSnapshot): a document as it
// was read (or its absence); see FirebaseFirestore.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final JsonObject data;

    DocumentSnapshot(DocumentReference reference, JsonObject data) {
        this.reference = reference;
        this.data = data;
    }

    /** The document as an instance of the class (fields filled by name), or null when it does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : Store.GSON.fromJson(data, valueType);
    }

    @NonNull
    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.FROM_SERVER;
    }

    /** The value of a top-level field, for ordering queries. */
    Object field(String name) {
        if (data == null || !data.has(name)) {
            return null;
        }
        return Store.GSON.fromJson(data.get(name), Object.class);
    }

    @NonNull
    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.path + ", data=" + data + "}";
    }
}
