// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing builders.Actions), which is
// not served: makes common actions.
package com.google.firebase.appindexing.builders;

import androidx.annotation.NonNull;

import com.google.firebase.appindexing.Action;

public class Actions {

    private Actions() {
    }

    /** The user views the content with the given name at the given URL. */
    @NonNull
    public static Action newView(@NonNull String name, @NonNull String url) {
        return Action.create("ViewAction", name, url);
    }
}
