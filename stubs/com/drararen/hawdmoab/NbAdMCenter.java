// Stand-in for the rewarded-ad plugin NbAdBridge loads by name: plays no ad; showAd reports the ad
// start and the result (`status`, `message`, which a run/test may set) back to the SDK's
// AdSubmitHelper by reflection, as the plugin does; the order id is the one given, else a new one.
package com.drararen.hawdmoab;

import android.app.Activity;

import org.json.JSONArray;

import java.util.UUID;

public class NbAdMCenter {
    public static int status = 1;
    public static String message = "ok";
    public static String userId = "";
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

    public void showAd(Activity activity, String product, String unitId, String orderId) throws Exception {
        String order = orderId == null || orderId.isEmpty() ? UUID.randomUUID().toString() : orderId;
        Class<?> c = Class.forName("com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AdSubmitHelper");
        Object helper = c.getMethod("getInstance").invoke(null);
        c.getMethod("startAD", String.class, String.class, String.class, String.class).invoke(helper, product, userId, order, unitId);
        c.getMethod("playersactiveShow", int.class, String.class).invoke(helper, status, message);
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
