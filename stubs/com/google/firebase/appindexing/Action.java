// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing Action), which is not
// served: something the user does with a piece of the app's content (here, viewing it), by name and URL.
package com.google.firebase.appindexing;

import androidx.annotation.NonNull;

public final class Action {

    final String type;
    final String name;
    final String url;

    Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        return type + "{name=" + name + ", url=" + url + "}";
    }

    /** Makes the actions of the builders package. */
    public static Action create(@NonNull String type, @NonNull String name, @NonNull String url) {
        return new Action(type, name, url);
    }
}
