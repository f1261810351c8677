// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links FirebaseDynamicLinks),
// which is not served and makes its short links on Firebase's servers; see DynamicLink.Builder.
package com.google.firebase.dynamiclinks;

import androidx.annotation.NonNull;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
