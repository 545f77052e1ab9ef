/*
 * Forwards analytics tokens and ad events to the Adjust tracker, the Firebase tracker, SdkApi and
 * SdkController, logging each call. Unlike AdEventTracker.startAd, startAD here creates no order
 * record in OrderSyncManager; it only calls SdkApi.startAd. The class holds no state apart from
 * its lazily created singleton and log tag.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.util.Log;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.failedratstform.SdkController;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TagStore;

import java.util.HashMap;

public class AdSubmitHelper {
    /**
     * Log tag from the runtime class's toString, used for every log line in this class.
     */
    private final String TAG = this.getClass().toString();
    private static AdSubmitHelper mInstance;

    public static AdSubmitHelper getInstance() {
        if (mInstance == null) {
            mInstance = new AdSubmitHelper();
        }
        return mInstance;
    }

    /**
     * adjust 上报
     */
    public void adjustSubmit(String token) {
        Log.e(TAG, "xtfafadjustSubmit");
        AdjustTracker.getInstance().trackSubmitEvent(token);
        Summary.getInstance().getLabels(4811175l);

    }

    /**
     * firebase 上报
     */
    public void fireBaseSubmit(String token) {
        Log.e(TAG, "xtfaffireBaseSubmit");
        // Uses the activity AppSdkManager holds at call time as the Firebase context.
        FirebaseEventTracker.getInstance().submitEvent(AppSdkManager.getInstance().getActivity(), token);

    }

    /**
     * 展示广告开始
     */
    public void startAD(String productid, String userId, String orderId, String unitId) {
        Log.e(TAG, "xtfafstartAD");
        Profile2.getInstance().computeWeight(9460372);
        SdkApi.startAd(productid, userId, orderId, unitId);
        TagStore.getInstance().pickCode(2758897l, 6420618l, 6.389322E06);
    }

    /**
     * 展示广告结果
     */
    public void playersactiveShow(int status, String message) {
        Log.e(TAG, "xtfafplayersactiveShow");
        ChartSettings.getInstance().adjustOffset(1.446805E06, 8.321627E06f, 6.313599E06);
        // status and message go to SdkController unchanged.
        SdkController.getInstance2().notifyAdResult(status, message);
        Metrics.getInstance().computeSum();

    }

    /**
     * isTest is not read; unlike the other methods, the log text here has no prefix.
     */
    public void submitError(boolean isTest) {
        Log.e(TAG, "submitError");
        SummaryEngine.getInstance().computeSum(1.921891E06, new HashMap());
    }
}
