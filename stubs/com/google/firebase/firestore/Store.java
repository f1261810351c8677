// Part of the stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): the in-memory
// documents of this process, by path ("collection/doc/collection/doc"), kept as JSON objects, and the
// snapshot listeners of each document, called on the main thread after each change to it.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, JsonObject> documents = new LinkedHashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    synchronized DocumentSnapshot get(DocumentReference reference) {
        JsonObject data = documents.get(reference.path);
        return new DocumentSnapshot(reference, data == null ? null : data.deepCopy());
    }

    /** The documents directly in the collection at the path, in the order they were made. */
    synchronized List<DocumentSnapshot> collection(FirebaseFirestore firestore, String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        // Results keep the order the documents were first stored, whereas Firestore sorts a query
        // with no orderBy by document ID.
        for (Map.Entry<String, JsonObject> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(new DocumentReference(firestore, path), entry.getValue().deepCopy()));
            }
        }
        return result;
    }

    /** Replaces the document with the object's fields (converted like Gson does). */
    void set(DocumentReference reference, Object data) {
        // Gson reads fields by name and by default leaves out null ones, whereas Firestore's own
        // mapper uses public getters and fields and writes nulls as null.
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        }
        synchronized (this) {
            documents.put(reference.path, tree.getAsJsonObject());
        }
        notifyListeners(reference);
    }

    /**
     * Sets the given fields (each a list of segments) of an existing document; a FieldValue increment adds
     * to the number there. False, changing nothing, when the document does not exist.
     */
    boolean update(DocumentReference reference, Map<FieldPath, Object> fields) {
        synchronized (this) {
            JsonObject document = documents.get(reference.path);
            if (document == null) {
                return false;
            }
            for (Map.Entry<FieldPath, Object> field : fields.entrySet()) {
                List<String> segments = field.getKey().segments;
                JsonObject parent = document;
                for (int i = 0; i < segments.size() - 1; i++) {
                    JsonElement next = parent.get(segments.get(i));
                    if (!(next instanceof JsonObject)) {
                        next = new JsonObject();
                        parent.add(segments.get(i), next);
                    }
                    parent = (JsonObject) next;
                }
                String name = segments.get(segments.size() - 1);
                Object value = field.getValue();
                if (value instanceof FieldValue.NumericIncrement) {
                    parent.add(name, increment(parent.get(name), ((FieldValue.NumericIncrement) value).operand));
                } else if (value == null) {
                    parent.add(name, com.google.gson.JsonNull.INSTANCE);
                } else {
                    parent.add(name, GSON.toJsonTree(value));
                }
            }
        }
        notifyListeners(reference);
        return true;
    }

    private static JsonElement increment(JsonElement current, long operand) {
        if (current != null && current.isJsonPrimitive() && current.getAsJsonPrimitive().isNumber()) {
            Number number = current.getAsNumber();
            String text = number.toString();
            if (number instanceof Double || number instanceof Float || text.contains(".") || text.contains("e")
                    || text.contains("E")) {
                return new JsonPrimitive(number.doubleValue() + operand);
            }
            return new JsonPrimitive(number.longValue() + operand);
        }
        return new JsonPrimitive(operand);
    }

    ListenerRegistration addListener(final DocumentReference reference, final EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> list = listeners.get(reference.path);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(reference.path, list);
            }
            list.add(listener);
        }
        post(reference, listener, get(reference));
        return () -> {
            synchronized (Store.this) {
                List<EventListener<DocumentSnapshot>> list = listeners.get(reference.path);
                if (list != null) {
                    list.remove(listener);
                }
            }
        };
    }

    private void notifyListeners(DocumentReference reference) {
        List<EventListener<DocumentSnapshot>> list;
        DocumentSnapshot snapshot;
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> registered = listeners.get(reference.path);
            if (registered == null || registered.isEmpty()) {
                return;
            }
            list = new ArrayList<>(registered);
            snapshot = get(reference);
        }
        for (EventListener<DocumentSnapshot> listener : list) {
            post(reference, listener, snapshot);
        }
    }

    private void post(final DocumentReference reference, final EventListener<DocumentSnapshot> listener,
            final DocumentSnapshot snapshot) {
        MAIN.post(() -> {
            boolean registered;
            synchronized (Store.this) {
                List<EventListener<DocumentSnapshot>> list = listeners.get(reference.path);
                registered = list != null && list.contains(listener);
            }
            if (registered) {
                listener.onEvent(snapshot, null);
            }
        });
    }
}
