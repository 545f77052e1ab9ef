// Stand-in for the rewarded-ad plugin AppLovinBridge loads by name: plays no ad; showAd reports the
// ad start, the result (`status`, `message`, which a run/test may set) and, on status 1, the ad's
// completion back to the SDK's AdEventTracker by reflection, as the plugin does; the order id is
// the one given, else a new one.
package com.drararen.happwlovin;

import android.app.Activity;

import org.json.JSONArray;

import java.util.UUID;

public class NbAdMCenter {
    public static int status = 1;
    public static String message = "ok";
    public static String userId = "";
    public static Boolean userInfo;
    private static NbAdMCenter instance;

    public static NbAdMCenter getInstance() {
        if (instance == null) {
            instance = new NbAdMCenter();
        }
        return instance;
    }

    public void init(Activity activity, JSONArray placements) {
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void cTUserInfo(boolean isUid) {
        userInfo = isUid;
    }

    public void showAd(Activity activity, String product, String unitId, String orderId) throws Exception {
        String order = orderId == null || orderId.isEmpty() ? UUID.randomUUID().toString() : orderId;
        Class<?> c = Class.forName("com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AdEventTracker");
        Object tracker = c.getMethod("getInstance").invoke(null);
        c.getMethod("startAd", String.class, String.class, String.class, String.class).invoke(tracker, product, userId, order, unitId);
        c.getMethod("playersActiveShow", int.class, String.class).invoke(tracker, status, message);
        if (status == 1) {
            c.getMethod("endAd", String.class, String.class, String.class, String.class).invoke(tracker, product, userId, order, unitId);
        }
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
