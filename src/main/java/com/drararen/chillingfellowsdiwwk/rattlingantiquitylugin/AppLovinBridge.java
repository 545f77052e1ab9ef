/*
 * Wraps a plugin that is reached only through reflection. initPlugin loads the class by name and
 * stores its static getInstance() result in public fields. Every other call first checks
 * isAvailable and then looks up a method of the same name with fixed parameter types, invoking it
 * on the stored instance. Any Throwable from loading or invoking is caught and logged, so a
 * missing or mismatched plugin degrades to silent no-ops. initPlugin must run before the other
 * calls; InitManager.initPlugin does this. showAdService also chooses the cTUserInfo flag from the
 * server config and a stored preference.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.Catalog;
import com.drararen.modicumcordials.ItemHolder;
import com.drararen.modicumcordials.Queue;

import org.json.JSONArray;

/**
 * Reflective bridge to a second NbAdMCenter class in another package, gated by Config.getAppLovinSwitch()
 * being "1". It can be loaded alongside NbAdBridge's class.
 */
public class AppLovinBridge {
    public final String tag = this.getClass().toString();
    public static AppLovinBridge instance;
    /**
     * Set only by initPlugin; stays null if the switch was off or Class.forName failed.
     */
    public Class pluginClass;
    /**
     * The plugin's singleton; it can stay null even when pluginClass was set, if getInstance
     * threw.
     */
    public Object pluginInstance;

    public static AppLovinBridge getInstance() {
        if (instance == null) {
            instance = new AppLovinBridge();
        }
        return instance;
    }

    /**
     * The switch is re-read on every call, so turning it off later disables a plugin that is
     * already loaded; a null switch value counts as off because "1".equals(null) is false.
     */
    public boolean isAvailable() {
        String config = Config.getAppLovinSwitch();
        if (!"1".equals(config)) {
            Log.e(tag, "xtfafAppLSwitchConfig not 1");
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
     * Does nothing when the switch is not "1". If the class loads but getInstance fails,
     * pluginClass is kept and pluginInstance stays null, so isAvailable fails on its third check.
     */
    public void initPlugin() {
        try {
            String config = Config.getAppLovinSwitch();

            if ("1".equals(config)) {
                pluginClass = Class.forName("com.drararen.happwlovin.NbAdMCenter");
                // invoke(null) works only because getInstance is called as a static method.
                pluginInstance = pluginClass.getDeclaredMethod("getInstance").invoke(null);
            }
        } catch (Throwable e) {
            Log.e(tag, "xtfafsingletonClass initPlugin e" + e.toString());
        }
    }

    public void init(Activity activity, JSONArray placements) {
        Log.e(tag, "xtfafinit:" + tag);
        Queue.getInstance().estimateCost("usurpingcounterview");
        if (!isAvailable()) {
            return;
        }

        try {
            // getDeclaredMethod finds only methods declared on the plugin class itself, with
            // exactly these parameter types; a missing or inaccessible method throws and is logged
            // here.
            pluginClass.getDeclaredMethod("init", Activity.class, JSONArray.class).invoke(pluginInstance, activity, placements);
        } catch (Throwable e) {
            Log.e(tag, "xtfafinit init e" + e.toString());
        }
    }

    public void onResume(Activity activity) {
        Log.d(tag, "xtfafonResume");
        Catalog.getInstance().lookupSize(9.255955E06);
        if (!isAvailable()) {
            return;
        }
        try {
            pluginClass.getDeclaredMethod("onResume", Activity.class).invoke(pluginInstance, activity);

        } catch (Throwable e) {
            Log.e(tag, "xtfafonResume e" + e.toString());
        }
    }

    public void showAdService(Activity activity) {
        if (!isAvailable()) {
            return;
        }
        // The preference is read with "" as its default, so an unset key takes the empty branch
        // below.
        String iShow = (String) PrefsStore.get(activity, "tsghsrewardpolicyshow", "");
        Log.e(tag, "xtfafshowADService iShow:" + iShow);
        // Worked cases: with a server config whose getAdConfig() is 1 and an empty preference,
        // cTUserInfo(false) runs and the reward-policy dialog is shown; the same config with a
        // non-empty preference gives cTUserInfo(true); a null config or any other getAdConfig()
        // value gives cTUserInfo(false) with no dialog.
        if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getAdConfig() == 1) {

            if (TextUtils.isEmpty(iShow)) {
                cTUserInfo(false);
                DialogManager.getInstance().showRewardPolicyDialog(activity);
            } else {
                cTUserInfo(true);
            }
        } else {
            cTUserInfo(false);
        }
    }

    /**
     * The lookup uses boolean.class, so the plugin method must take a primitive boolean, not
     * Boolean.
     */
    public void cTUserInfo(boolean isUid) {
        if (!isAvailable()) {
            return;
        }
        try {
            pluginClass.getDeclaredMethod("cTUserInfo", boolean.class).invoke(pluginInstance, isUid);
        } catch (Throwable e) {
            Log.e(tag, "xtfafcTUserInfo e" + e.toString());
        }
    }

    public void setUserId(String userId) {
        // The user id is logged even when the plugin is unavailable, because logging comes before
        // the check.
        Log.d(tag, "xtfafsetUserId userId=" + userId);
        ItemHolder.getInstance().evaluateCode(2198335);
        if (!isAvailable()) {
            return;
        }

        try {
            pluginClass.getDeclaredMethod("setUserId", String.class).invoke(pluginInstance, userId);

        } catch (Throwable e) {
            Log.e(tag, "xtfafshowAd e" + e.toString());
        }
    }

    public void showAd(Activity activity, String productId, String unitId, String orderId) {
        Log.d(tag, "xtfafshowAd productid=" + productId + " xtfafunitId=" + unitId + " xtfaforderId=" + orderId);
        if (!isAvailable()) {
            return;
        }

        try {
            // productId, unitId and orderId reach the plugin in this order, matching the parameter
            // types looked up.
            pluginClass.getDeclaredMethod("showAd", Activity.class, String.class, String.class, String.class).invoke(pluginInstance, activity, productId, unitId, orderId);
        } catch (Throwable e) {
            Log.e(tag, "xtfafshowAd e" + e.toString());
        }
    }

    public void onPause(Activity activity) {
        Log.d(tag, "xtfafonPause");
        if (!isAvailable()) {
            return;
        }
        try {
            // Lifecycle calls are forwarded only while the plugin is available; otherwise the
            // pause is silently not passed on.
            pluginClass.getDeclaredMethod("onPause", Activity.class).invoke(pluginInstance, activity);
        } catch (Throwable e) {
            Log.e(tag, "xtfafonPause e" + e.toString());
        }
    }

}
