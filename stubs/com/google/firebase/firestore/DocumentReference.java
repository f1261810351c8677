// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore DocumentReference): a document of
// the in-memory store; see FirebaseFirestore.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the object's fields, making it if needed. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.store.set(this, data);
        return Tasks.forResult(null);
    }

    /** Sets the fields ("a.b" names a nested field); fails with NOT_FOUND when the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            fields.put(FieldPath.fromDotSeparatedPath(entry.getKey()), entry.getValue());
        }
        return applyUpdate(fields);
    }

    /** Sets the field, and then each further field/value pair; fails with NOT_FOUND when the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull FieldPath field, @Nullable Object value, Object... moreFieldsAndValues) {
        Map<FieldPath, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            Object name = moreFieldsAndValues[i];
            fields.put(name instanceof FieldPath ? (FieldPath) name : FieldPath.fromDotSeparatedPath(String.valueOf(name)),
                    moreFieldsAndValues[i + 1]);
        }
        return applyUpdate(fields);
    }

    private Task<Void> applyUpdate(Map<FieldPath, Object> fields) {
        if (!firestore.store.update(this, fields)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    /** Calls the listener with the document now, then after each change to it (on the main thread). */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.store.addListener(this, listener);
    }
}
