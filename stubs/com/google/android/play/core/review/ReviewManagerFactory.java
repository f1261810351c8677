// Stand-in for Google Play In-App Review (com.google.android.play:review ReviewManagerFactory); see
// ReviewManager.
package com.google.android.play.core.review;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    @NonNull
    public static ReviewManager create(@NonNull Context context) {
        return new ReviewManager();
    }
}
