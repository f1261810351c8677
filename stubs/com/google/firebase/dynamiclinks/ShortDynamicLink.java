// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links ShortDynamicLink): a
// short link made by Firebase's servers. They cannot be reached here, so none is ever made.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class ShortDynamicLink {

    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    @Nullable
    public Uri getShortLink() {
        return shortLink;
    }
}
