/*
 * Records the ad-showing lifecycle and forwards results and analytics tokens to other trackers.
 * startAd creates an AdOrderInfo marked as started, hands it to OrderSyncManager and then tells
 * SdkApi. endAd looks the same order up by its orderId, marks it ended if found, and then reports
 * to SdkApi. The WithInfo variants skip OrderSyncManager and build the SdkApi call from an
 * existing AdOrderInfo. The remaining methods pass ad results to SdkController and tokens to the
 * Adjust and Firebase trackers.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.util.Log;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.AdOrderInfo;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.OrderSyncManager;
import com.drararen.chillingfellowsdiwwk.failedratstform.SdkController;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TagIndex;
import com.drararen.modicumcordials.ValueHolder2;
import com.drararen.modicumcordials.ConfigStore2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lazily created singleton; all methods work on the shared OrderSyncManager and SdkApi rather than
 * on fields of this class.
 */
public class AdEventTracker {
    public final String tag = this.getClass().toString();
    public static AdEventTracker instance;

    public static AdEventTracker getInstance() {
        if (instance == null) {
            instance = new AdEventTracker();
        }
        return instance;
    }

    /**
     * 展示广告开始
     */
    public void startAd(String productid, String userId, String orderId, String unitId) {
        Log.e(tag, "xtfafstartAD");
        // The record carries orderId as order_sn, the same id endAd later passes to
        // getOrderByPlatformOrder to find it again.
        AdOrderInfo info = new AdOrderInfo();
        info.setProductId(productid);
        info.setOrder_sn(orderId);
        info.setAdvertising_id(unitId);
        // Start and end flags are the string "1", not booleans; endAd sets end to "1" on this same
        // record.
        info.setStart("1");
        // The order is registered before the SdkApi call, so the record exists even if the SDK
        // call fails.
        OrderSyncManager.getInstance().createAndAddOrder(info);
        SdkApi.startAd(productid, userId, orderId, unitId);
        ValueHolder2.getInstance().offsetFor(new ArrayList(), 3591175l, new HashMap(), 3470522);


    }

    /**
     * 展示广告完成
     */
    public void endAd(String productid, String userId, String orderId, String unitId) {
        Log.e(tag, "xtfafendAD");
        SettingsCache.getInstance().getStamp(3.525292E06f, 6.837151E06f, "eyewitnesslatticed", 1895357l);
        // Null when OrderSyncManager has no record for this orderId, for example when startAd was
        // never called with it; the update is then skipped but the SdkApi report below is still
        // sent.
        AdOrderInfo info = OrderSyncManager.getInstance().getOrderByPlatformOrder(orderId);
        if (info != null) {
            info.setEnd("1");
            OrderSyncManager.getInstance().updateOrder(info);
        }
        // Runs whether or not an order record was found.
        SdkApi.reportAdStart(productid, userId, orderId, unitId);

        MetricsHolder.getInstance().countPairs(new HashMap(), 8801808);
    }

    /**
     * 展示广告开始
     */
    public void startAdWithInfo(AdOrderInfo info) {

        // The userId slot gets the literal "0" here, while the other three values come from info;
        // nothing is written to OrderSyncManager.
        SdkApi.startAd(info.getProductId(), "0", info.getOrder_sn(), info.getAdvertising_id());
    }

    /**
     * 展示广告完成
     */
    public void endAdWithInfo(AdOrderInfo info) {
        // Same mapping as startAdWithInfo, but the userId slot gets the literal "1".
        SdkApi.reportAdStart(info.getProductId(), "1", info.getOrder_sn(), info.getAdvertising_id());
    }

    /**
     * 展示广告结果
     */
    public void playersActiveShow(int status, String message) {
        Log.e(tag, "xtfafplayersactiveShow");
        MappingCache.getInstance().buildKeys();
        // status and message are forwarded unchanged to SdkController.
        SdkController.getInstance2().notifyAdResult(status, message);
        SettingsCache.getInstance().getFactor(4738837);
    }

    /**
     * adjust 上报
     */
    public void adjustSubmit(String token) {
        Log.e(tag, "xtfafadjustSubmit");
        AdjustTracker.getInstance().trackSubmitEvent(token);
        TagIndex.getInstance().titleFor(new HashMap(), 3.722312E06, 6673461, 1489605);
    }

    /**
     * isTest is not read; the method only logs.
     */
    public void submitError(boolean isTest) {
        Log.e(tag, "xtfafsubmitError");
        LabelStore.getInstance().titleFor(5.557698E06);
    }

    /**
     * firebase 上报
     */
    public void fireBaseSubmit(String token) {
        Log.e(tag, "xtfaffireBaseSubmit");
        Summary.getInstance().parseCode("inertremembrance");
        // The Activity comes from AppSdkManager at call time, so it reflects whichever activity
        // that manager currently holds.
        FirebaseEventTracker.getInstance().submitEvent(AppSdkManager.getInstance().getActivity(), token);
        ConfigStore2.getInstance().getName();


    }
}
