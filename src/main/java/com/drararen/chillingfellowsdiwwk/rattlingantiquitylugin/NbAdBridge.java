/*
 * Gives the same reflective wrapper as AppLovinBridge for a different plugin class, which has the
 * same simple name but lives in another package and is gated by its own switch. initPlugin stores
 * the loaded class and singleton. init, setUserId, showAd and the lifecycle methods each check
 * isAvailable and invoke a method of the same name and parameter types. Reflection failures are
 * caught and logged, so callers never see an exception from the plugin.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.app.Activity;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.StatusReport;

import org.json.JSONArray;

/**
 * Reflective bridge to the ad plugin, switched on only when Config.getAdSwitch() is "1". Calls are
 * no-ops until initPlugin() has loaded it.
 */
public class NbAdBridge {
    public final String tag = this.getClass().toString();
    public static NbAdBridge instance;
    public Class pluginClass;
    public Object pluginInstance;

    public static NbAdBridge getInstance() {
        if (instance == null) {
            instance = new NbAdBridge();
        }
        return instance;
    }

    /**
     * Checks run in a fixed order: the switch first, then the class, then the instance, and the
     * first failure is the one logged; a null switch value counts as off.
     */
    public boolean isAvailable() {
        String config = Config.getAdSwitch();
        if (!"1".equals(config)) {
            Log.e(tag, "xtfafAdSwitchConfig not 1");
            return false;
        }
        if (this.pluginClass == null) {
            Log.e(tag, "xtfafsingletonClass null");
            return false;
        }
        if (this.pluginInstance == null) {
            Log.e(tag, "xtfafsingletonInstence null");
            return false;
        }
        return true;
    }

    /**
     * A failed getInstance leaves pluginClass set and pluginInstance null, which isAvailable then
     * reports as a null instance.
     */
    public void initPlugin() {
        try {
            String config = Config.getAdSwitch();
            if ("1".equals(config)) {
                pluginClass = Class.forName("com.drararen.hawdmoab.NbAdMCenter");
                pluginInstance = pluginClass.getDeclaredMethod("getInstance").invoke(null);
            }
        } catch (Throwable e) {
            Log.e(tag, "xtfafsingletonClass initPlugin e" + e.toString());
        }
    }

    /**
     * placements is passed to the plugin unchanged; this class does not read or validate it.
     */
    public void init(Activity activity, JSONArray placements) {
        Log.e(tag, "xtfafinit:" + tag);
        CacheIndex.getInstance().getCapacity(2.53829E06, 176560, 8.964536E06f, "grubrecounting");
        if (!isAvailable()) {
            return;
        }

        try {
            pluginClass.getDeclaredMethod("init", Activity.class, JSONArray.class).invoke(pluginInstance, activity, placements);
        } catch (Throwable e) {
            Log.e(tag, "xtfafinit init e" + e.toString());
        }
    }

    public void setUserId(String userId) {
        // The id is logged before the availability check, so it appears in logs even when the
        // switch is off.
        Log.d(tag, "xtfafsetUserId userId=" + userId);
        if (!isAvailable()) {
            return;
        }

        try {
            pluginClass.getDeclaredMethod("setUserId", String.class).invoke(pluginInstance, userId);
        } catch (Throwable e) {
            Log.e(tag, "xtfafshowAd e" + e.toString());
        }
    }

    /**
     * productId, unitId and orderId reach the plugin in this order.
     */
    public void showAd(Activity activity, String productId, String unitId, String orderId) {
        Log.d(tag, "xtfafshowAd productid=" + productId + " xtfafunitId=" + unitId + " xtfaforderId=" + orderId);
        if (!isAvailable()) {
            return;
        }

        try {
            // The parameter types looked up here must match the plugin's showAd exactly: an
            // Activity followed by three Strings.
            pluginClass.getDeclaredMethod("showAd", Activity.class, String.class, String.class, String.class).invoke(pluginInstance, activity, productId, unitId, orderId);
        } catch (Throwable e) {
            Log.e(tag, "xtfafshowAd e" + e.toString());
        }
    }

    /**
     * Forwards the resume only when available; getDeclaredMethod runs again on each call, with no
     * cached Method.
     */
    public void onResume(Activity activity) {
        Log.d(tag, "xtfafonResume");
        StatusReport.getInstance().computeBalance(9.458E06, 4.053083E06f, 192530.0, "strungmissing");
        if (!isAvailable()) {
            return;
        }
        try {
            pluginClass.getDeclaredMethod("onResume", Activity.class).invoke(pluginInstance, activity);

        } catch (Throwable e) {
            Log.e(tag, "xtfafonResume e" + e.toString());
        }
    }

    /**
     * Pause is forwarded under the same availability check; if the plugin is unavailable, it never
     * receives the pause.
     */
    public void onPause(Activity activity) {
        Log.d(tag, "xtfafonPause");
        if (!isAvailable()) {
            return;
        }
        try {
            pluginClass.getDeclaredMethod("onPause", Activity.class).invoke(pluginInstance, activity);
        } catch (Throwable e) {
            Log.e(tag, "xtfafonPause e" + e.toString());
        }
    }

}
