// Stand-in for Play Review's ReviewManager: the review request succeeds, and each launched
// review flow completes at once and is counted in `launchCount`.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    public static int launchCount = 0;

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    /**
     * Shows nothing; Google's may display the in-app review dialog.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchCount++;
        return Task.forResult(null);
    }
}
