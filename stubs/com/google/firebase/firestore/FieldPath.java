// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore FieldPath): a field named by its
// segments, so that a name with dots in it stays one field.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath {

    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    @NonNull
    public static FieldPath of(@NonNull String... fieldNames) {
        return new FieldPath(Arrays.asList(fieldNames));
    }

    /** A dotted field name ("a.b") as a path. */
    static FieldPath fromDotSeparatedPath(String path) {
        return new FieldPath(Arrays.asList(path.split("\\.", -1)));
    }

    @NonNull
    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
