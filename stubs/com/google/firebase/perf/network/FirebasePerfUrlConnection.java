// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf
// FirebasePerfUrlConnection), which needs a Firebase project. There is nothing to report the timings to
// here, so the connection is handed back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** The connection to use in place of the given one (here the same connection). */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
