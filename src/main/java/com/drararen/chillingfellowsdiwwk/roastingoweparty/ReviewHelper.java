/*
 * Shows the Google Play in-app review flow and falls back to opening a URL from the comment
 * config. requestReview creates a ReviewManager and asks for a ReviewInfo asynchronously. When
 * that succeeds it launches the flow and, once the flow completes, opens the configured URL. When
 * the request fails, or when setup throws synchronously, it opens the same URL if one is
 * configured. The manager and info fields hold the objects from the latest call.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.app.sdk.util.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewHelper {
    public static ReviewHelper instance;
    public static final String TAG = "Freelyhandsomerol";
    public long  delayMillis = -33397L;
    /**
     * Overwritten by each requestReview call. The listeners read this field, so an overlapping
     * second call changes the manager that the first callback uses.
     */
    public ReviewManager reviewManager = null;
    public ReviewInfo reviewInfo = null;

    public static ReviewHelper getInstance() {
        if (instance == null) {
            synchronized (ReviewHelper.class) {
                if (instance == null) {
                    instance = new ReviewHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Returns as soon as the listener is attached. Everything after that runs later, through the
     * Play task callbacks.
     */
    public void requestReview(Activity activity) {
        try {
            reviewManager = ReviewManagerFactory.create(activity);
            reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    // A successful task carries the ReviewInfo that launchReviewFlow needs.
                    if (task.isSuccessful()) {
                        // 没出错，有一个可以运行的ReviewInfo对象。
                        reviewInfo = task.getResult();
                        com.drararen.modicumcordials.TagStore.getInstance().describeWeight(2446448f);
                        Log.e(TAG, "showReview: reviewInfo --  > " + reviewInfo);
                        // The flow's task completes when the review flow ends; the URL opens then,
                        // if it succeeded.
                        Task<Void> task1 = reviewManager.launchReviewFlow(activity, reviewInfo);
                        task1.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task1) {
                                // Success only means the flow finished, not that the user left a
                                // review, so every completed flow opens the URL when one is
                                // configured.
                                if (task1.isSuccessful()) {
                                    Log.e(TAG, "showReview: launchReviewFlow --  > " + true);
                                    // The URL is read fresh from AppSdkManager. A null comment
                                    // config throws here, inside the listener, where no try block
                                    // surrounds it.
                                    if (!TextUtils.isEmpty(AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl())) {
                                        ActivityHelper.openUrl(AppSdkManager.getInstance().getActivity(), AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl());
                                        com.drararen.modicumcordials.TextIndex.getInstance().ratioConstant();
                                    }
                                } else {
                                    Log.e(TAG, "showReview: launchReviewFlow --  > " + false);
                                    com.drararen.modicumcordials.CacheIndex.getInstance().buildIndex("placeborne", "brushedsmaller", 5269774L, new ArrayList<String>());
                                }
                            }
                        });
                    } else {
                        try {
                            // A failure whose exception is not a ReviewException throws
                            // ClassCastException here. The catch below then records it, and the
                            // URL is not opened.
                            int reviewErrorCode = ((ReviewException) task.getException()).getErrorCode();
                            com.drararen.modicumcordials.ValueStore.getInstance().getIndex(new HashMap<>(), Integer.valueOf(4900512), 13149.0);
                            Log.e(TAG, "showReview: reviewErrorCode0 --  > " + reviewErrorCode);
                            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl())) {
                                ActivityHelper.openUrl(AppSdkManager.getInstance().getActivity(), AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl());
                                com.drararen.modicumcordials.CacheIndex.getInstance().estimateCost(2526978L);
                            }
                        } catch (Throwable e) {
                            Log.e(TAG, "showReview: reviewErrorCode1 --  > " + e.toString());
                            com.drararen.modicumcordials.Options.getInstance().filterValues(new ArrayList<String>());
                            ErrorReporter.getInstance().recordError("review", e.toString());
                            com.drararen.modicumcordials.SettingsCache.getInstance().getMode(6381239);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Failure to create the manager or attach the listener also falls back to the URL. A
            // null comment config here throws out of the method.
            Log.e(TAG, "showReview: reviewErrorCode2 --  > " + e.toString());
            com.drararen.modicumcordials.RecordStore2.getInstance().newNames(6777311.0, 3590915);
            ErrorReporter.getInstance().recordError("review", e.toString());
            com.drararen.modicumcordials.MetricsHolder.getInstance().getThreshold(1668257.0);
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl())) {
                ActivityHelper.openUrl(AppSdkManager.getInstance().getActivity(), AppSdkManager.getInstance().getCommentConfig().getConfig().getUrl());
                com.drararen.modicumcordials.TagIndex.getInstance().ratioFor(Integer.valueOf(4640203), 9713780L);
            }
        }
    }
}
