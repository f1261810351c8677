// Stand-in for Google Play In-App Review (com.google.android.play:review ReviewInfo): the ticket of one
// review flow, from ReviewManager.requestReviewFlow.
package com.google.android.play.core.review;

public final class ReviewInfo {

    private boolean used;

    ReviewInfo() {
    }

    /** A ticket launches one flow only. */
    synchronized boolean use() {
        if (used) {
            return false;
        }
        used = true;
        return true;
    }
}
