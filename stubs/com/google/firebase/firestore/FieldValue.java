// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore FieldValue): a value the store
// works out when it writes it.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public abstract class FieldValue {

    FieldValue() {
    }

    /** Adds l to the field's number (a field without a number becomes l). */
    @NonNull
    public static FieldValue increment(long l) {
        return new NumericIncrement(l);
    }

    static final class NumericIncrement extends FieldValue {
        final long operand;

        NumericIncrement(long operand) {
            this.operand = operand;
        }
    }
}
