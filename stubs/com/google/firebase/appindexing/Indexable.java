// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing Indexable), which is not
// served: one piece of the app's public content, by type, name, URL and description.
package com.google.firebase.appindexing;

import androidx.annotation.NonNull;

/**
 * Holds the type, name, URL and description as given; build() only checks that a name and a URL
 * were set, and the description may stay null.
 */
public final class Indexable {

    final String type;
    final String name;
    final String url;
    final String description;

    Indexable(String type, String name, String url, String description) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.description = description;
    }

    @NonNull
    @Override
    public String toString() {
        return type + "{name=" + name + ", url=" + url + ", description=" + description + "}";
    }

    public static final class Builder {
        private final String type;
        private String name;
        private String url;
        private String description;

        public Builder(@NonNull String type) {
            this.type = type;
        }

        @NonNull
        public Builder setName(@NonNull String name) {
            this.name = name;
            return this;
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        @NonNull
        public Builder setDescription(@NonNull String description) {
            this.description = description;
            return this;
        }

        /** Needs a name and a URL. */
        @NonNull
        public Indexable build() {
            if (name == null || url == null) {
                throw new IllegalStateException("An Indexable needs a name and a URL");
            }
            return new Indexable(type, name, url, description);
        }
    }
}
