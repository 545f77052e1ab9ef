/*
 * Reflective bridge to a Naver login plugin, gated by Config.getNaverSwitch(). initPlugin loads
 * the class and its singleton into public fields; init passes app credentials from AppConfig;
 * login, logout and startHome forward to methods of the same name. Each forwarding method returns
 * silently when isAvailable fails and logs, rather than rethrows, any reflection error.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.app.Activity;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.ReportBuilder;

import java.util.ArrayList;

public class KrkrNaverBridge {
    public final String tag = this.getClass().toString();
    public static KrkrNaverBridge instance;
    public Class pluginClass;
    public Object pluginInstance;

    public static KrkrNaverBridge getInstance() {
        if (instance == null) {
            instance = new KrkrNaverBridge();
        }
        return instance;
    }

    /**
     * All three must hold: Config.getNaverSwitch() equals "1", the class is loaded and its
     * singleton was obtained.
     */
    public boolean isAvailable() {
        String config = Config.getNaverSwitch();
        if (!"1".equals(config)) {
            Log.e(tag, "xtfafkrnaSwitchConfig not 1");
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
     * When the switch is not "1" nothing is loaded and every later call becomes a no-op; load
     * errors are caught, so a missing plugin does not stop startup.
     */
    public void initPlugin() {
        try {
            String config = Config.getNaverSwitch();
            if ("1".equals(config)) {
                pluginClass = Class.forName("com.drararen.harwnaver.KrkrNaverControl");
                pluginInstance = pluginClass.getDeclaredMethod("getInstance").invoke(null);
            }
        } catch (Throwable e) {
            Log.e(tag, "xtfafsingletonClass initPlugin e" + e.toString());
        }
    }

    /**
     * Runs the plugin's init only when it is available; InitManager calls this right after
     * initPlugin.
     */
    public void init(Activity context) {
        Log.e(tag, "xtfafinit:" + tag);
        ReportBuilder.getInstance().resolveCode(6055881l, new ArrayList(), "inactivityimitation", new ArrayList());
        if (!isAvailable()) {
            return;
        }

        try {
            // Mapping into the plugin's init: naverClientId becomes appId, naverClientName becomes
            // appKey, appSecret stays appSecret, and naverGameLoungeId becomes channel, passed in
            // that order after the activity.
            String appId = AppConfig.naverClientId;
            String appKey = AppConfig.naverClientName;
            String appSecret = AppConfig.appSecret;
            String channel = AppConfig.naverGameLoungeId;
            // The plugin must declare init with exactly an Activity followed by four Strings, or
            // the lookup throws and is only logged.
            pluginClass.getDeclaredMethod("init", Activity.class, String.class, String.class, String.class, String.class).invoke(pluginInstance, context, appId, appKey, appSecret, channel);

        } catch (Throwable e) {
            Log.e(tag, "xtfafinit e" + e.toString());
        }
    }

    public void login(int gamePluginId) {
        Log.d(tag, "xtfaflogin");
        if (!isAvailable()) {
            return;
        }

        try {
            // The lookup uses int.class, so the plugin's login must take a primitive int.
            pluginClass.getDeclaredMethod("login", int.class).invoke(pluginInstance, gamePluginId);

        } catch (Throwable e) {
            Log.e(tag, "xtfaflogin e" + e.toString());
        }
    }

    public void logout() {
        Log.d(tag, "xtfaflogout");
        RecordStore3.getInstance().describe();
        if (!isAvailable()) {
            return;
        }

        try {
            // Looks up a no-argument logout; a plugin that is unavailable is skipped without any
            // callback.
            pluginClass.getDeclaredMethod("logout").invoke(pluginInstance);

        } catch (Throwable e) {
            Log.e(tag, "xtfaflogout e" + e.toString());
        }
    }

    public void startHome() {
        Log.d(tag, "xtfafstartHome");
        if (!isAvailable()) {
            return;
        }

        try {
            // Same pattern as logout: a no-argument method looked up and invoked on every call.
            pluginClass.getDeclaredMethod("startHome").invoke(pluginInstance);
        } catch (Throwable e) {
            Log.e(tag, "xtfafstartHome e" + e.toString());
        }
    }

}
