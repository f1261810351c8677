// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore Query): the documents of a
// collection, ordered by a field, from a cursor on, up to a limit; see FirebaseFirestore.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;
    private final Object[] startAfter;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction, Object[] startAfter,
            long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    /** Orders by the field (documents without it are left out, as Firestore does). */
    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        return new Query(firestore, path, field, direction, startAfter, limit);
    }

    /** At most limit documents. */
    @NonNull
    public Query limit(long limit) {
        return new Query(firestore, path, orderField, direction, startAfter, limit);
    }

    /** Starts after the document whose order field has the given value (needs orderBy first). */
    @NonNull
    public Query startAfter(Object... fieldValues) {
        if (orderField == null || fieldValues.length != 1) {
            throw new IllegalArgumentException("startAfter needs one value for the one orderBy() field here");
        }
        return new Query(firestore, path, orderField, direction, fieldValues, limit);
    }

    /** Runs the query on the in-memory store (the server; the source makes no difference here). */
    @NonNull
    public Task<QuerySnapshot> get(@NonNull Source source) {
        List<DocumentSnapshot> documents = firestore.store.collection(firestore, path);
        if (orderField != null) {
            List<DocumentSnapshot> ordered = new ArrayList<>();
            for (DocumentSnapshot document : documents) {
                if (document.field(orderField) != null) {
                    ordered.add(document);
                }
            }
            final int sign = direction == Direction.DESCENDING ? -1 : 1;
            ordered.sort((a, b) -> sign * compare(a.field(orderField), b.field(orderField)));
            if (startAfter != null) {
                List<DocumentSnapshot> after = new ArrayList<>();
                for (DocumentSnapshot document : ordered) {
                    if (sign * compare(document.field(orderField), startAfter[0]) > 0) {
                        after.add(document);
                    }
                }
                ordered = after;
            }
            documents = ordered;
        }
        if (limit > 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    /** Firestore's order of values: booleans, then numbers, then strings, then the rest by text. */
    private static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object value) {
        if (value instanceof Boolean) {
            return 0;
        }
        if (value instanceof Number) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        return 3;
    }
}
