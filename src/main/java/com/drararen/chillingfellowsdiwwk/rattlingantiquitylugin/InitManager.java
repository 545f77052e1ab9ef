/*
 * Starts the reflective plugin bridges: it loads the ad bridge, then loads and initialises the
 * Naver bridge with the given activity, then loads the AppLovin bridge. The two ad bridges are
 * only loaded here; their init, which needs a placements array, is not called from this method.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.app.Activity;

import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.SettingsCache;

/**
 * 初始化管理类 在进行广告相关初始化
 */
public class InitManager {
    public final String tag = this.getClass().toString();
    public static InitManager instance;

    public static InitManager getInstance() {
        if (instance == null) {
            instance = new InitManager();
        }
        return instance;
    }

    /**
     * 初始化插件
     */
    public void initPlugin(Activity activity) {
        Logger.logErrorAlways("xtfafinitPlugin");
        NbAdBridge.getInstance().initPlugin();
        SettingsCache.getInstance().buildLabel();
        // initPlugin has to come before init, because init returns early through isAvailable while
        // pluginInstance is still null.
        KrkrNaverBridge.getInstance().initPlugin();
        KrkrNaverBridge.getInstance().init(activity);

        // Loading still depends on Config.getAppLovinSwitch() being "1"; otherwise this leaves
        // that bridge unavailable.
        AppLovinBridge.getInstance().initPlugin();
        Settings2.getInstance().getCount(5.477274E06, 8795286L, 6536669, 1.017207E06);
    }

}
