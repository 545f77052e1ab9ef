/*
 * Lazily created singleton that logs account-linking data and hands it to SdkApi. bindUser passes
 * a Naver id and access token to SdkApi.naverBind, and signToken passes the user's id, token, name
 * and email to SdkApi.naverTokenSign; neither method keeps any state of its own.
 */
package com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin;

import android.util.Log;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.modicumcordials.CacheIndex;

public class AdBindManager {
    /**
     * Log tag built from the runtime class's toString, so it reads like "class
     * com.drararen...AdBindManager".
     */
    public final String tag = this.getClass().toString();
    public static AdBindManager instance;

    public static AdBindManager getInstance() {
        if (instance == null) {
            instance = new AdBindManager();
        }
        return instance;
    }

    /**
     * Logs only the id at error level; the access token goes to SdkApi without being logged.
     */
    public void bindUser(String naverId, String accessToken) {
        Log.e(tag, "xtfafkrnaBind id:" + naverId);
        SdkApi.naverBind(naverId, accessToken);


    }

    /**
     * Forwards userId, accessToken, userName and email to SdkApi.naverTokenSign in that order.
     */
    public void signToken(String userId, String accessToken, String userName, String email) {
        // Logs name, email and user id at error level before forwarding.
        Log.e(tag, "xtfafkrnaTokenSign name:" + userName + " xtfafemail:" + email + " xtfafuserid:" + userId);
        CacheIndex.getInstance().scaleValue(3.219002E06, 8.491323E06);

        SdkApi.naverTokenSign(userId, accessToken, userName, email);
    }

}
