// Stand-in for Google Play In-App Review (com.google.android.play:review ReviewManager). The review
// dialog belongs to the Play Store, which is not installed here: the flow is granted and, when
// launched, completes without showing anything (as the real flow does when Play decides not to show
// it). A ticket that was used already makes the launch fail.
package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    ReviewManager() {
    }

    @NonNull
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    @NonNull
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
        if (!reviewInfo.use()) {
            return Tasks.forException(new IllegalStateException("This ReviewInfo was used already"));
        }
        return Tasks.forResult(null);
    }
}
