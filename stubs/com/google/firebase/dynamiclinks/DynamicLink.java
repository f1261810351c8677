// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links DynamicLink), which is
// not served. A short link is made by Firebase's servers, which cannot be reached here: building one
// fails (the task's exception says so), and callers fall back to the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        @NonNull
        public Builder setLink(@NonNull Uri link) {
            this.link = link;
            return this;
        }

        @NonNull
        public Builder setDomainUriPrefix(@NonNull String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        @NonNull
        public Builder setAndroidParameters(@NonNull AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        /** Asks Firebase's servers for a short link (here it fails: they cannot be reached). */
        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            return Tasks.forException(new IOException("Firebase Dynamic Links cannot be reached from this device: no short "
                    + "link for " + link + " under " + domainUriPrefix + " (app " + androidParameters + ")"));
        }
    }

    public static final class AndroidParameters {
        private final String packageName;
        private final Uri fallbackUrl;

        AndroidParameters(String packageName, Uri fallbackUrl) {
            this.packageName = packageName;
            this.fallbackUrl = fallbackUrl;
        }

        @NonNull
        @Override
        public String toString() {
            return packageName + (fallbackUrl != null ? ", fallback " + fallbackUrl : "");
        }

        public static final class Builder {
            private final String packageName;
            private Uri fallbackUrl;

            public Builder(@NonNull String packageName) {
                this.packageName = packageName;
            }

            @NonNull
            public Builder setFallbackUrl(@NonNull Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            @NonNull
            public AndroidParameters build() {
                return new AndroidParameters(packageName, fallbackUrl);
            }
        }
    }
}
