// Stand-in for the Naver game-lounge plugin KrkrNaverBridge loads by name: records init and the
// lounge openings; startHome signs in the Naver account a run/test sets (`naverId`, ...) and
// reports it to the SDK's AdBindManager by reflection (bind, then token sign), as the plugin does;
// with none set the lounge opens and nothing is reported.
package com.drararen.harwnaver;

import android.app.Activity;

public class KrkrNaverControl {
    public static String naverId, accessToken, userName, email;
    public static int homeOpened;
    public static boolean initialized;
    private static KrkrNaverControl instance;

    public static KrkrNaverControl getInstance() {
        if (instance == null) {
            instance = new KrkrNaverControl();
        }
        return instance;
    }

    public void init(Activity activity, String appId, String appKey, String appSecret, String channel) {
        initialized = true;
    }

    public void login(int gamePluginId) {
    }

    public void logout() {
    }

    public void startHome() throws Exception {
        homeOpened++;
        if (naverId == null) {
            return;
        }
        Class<?> c = Class.forName("com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AdBindManager");
        Object manager = c.getMethod("getInstance").invoke(null);
        c.getMethod("bindUser", String.class, String.class).invoke(manager, naverId, accessToken);
        c.getMethod("signToken", String.class, String.class, String.class, String.class).invoke(manager, naverId, accessToken, userName, email);
    }
}
