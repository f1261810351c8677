// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database ServerValue): a value the
// database fills in when it stores it.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    /** Stored as the time of the write, in milliseconds since the epoch. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
