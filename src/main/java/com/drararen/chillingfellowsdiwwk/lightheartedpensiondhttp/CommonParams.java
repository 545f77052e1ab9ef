/*
 * Builds the flat string map used as shared request parameters. It holds app and game ids, device
 * and OS details, both advertising ids, and a timestamp-based signature. When present, it adds the
 * logged-in user's id and token and the current role and server. The map is a single field, so
 * each call writes into the same object: keys set again are overwritten, while conditional keys
 * skipped this time keep any earlier value. getParams hands out that same map.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.luggagepullingannel.PayConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdvertisingIdFetcher;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.app.sdk.util.AppInfo;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.DeviceInfo;
import com.app.sdk.util.HashUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {


    /**
     * Tag for the error-level log line that prints the built parameters.
     */
    public static final String LOG_TAG = "Matchessloecom";

    public String salt = "pmculbrnhkxe";
    /**
     * Shared rather than copied: buildCommonParams and getParams both return this object.
     */
    public Map<String, String> params = new HashMap<String, String>();


    public Map<String, String> buildCommonParams() {
        params.put("pid", AppConfig.getPid());
        params.put("gid", AppConfig.gameId);
        params.put("game_id", AppConfig.gameId);
        params.put("version", AppInfo.getVersionName(AppSdkManager.getInstance().getApplication()));
        // refer, sys_type and platform are fixed values, identical on every call.
        params.put("refer", "google");
        params.put("device", DeviceInfo.getModel());
        params.put("device_brand", AppUtils.emptyIfNull(android.os.Build.BRAND));
        params.put("device_manufacturer", DeviceInfo.getManufacturer());
        params.put("device_model", AppUtils.emptyIfNull(android.os.Build.MODEL));
        params.put("device_id", DeviceInfo.getAndroidId(AppSdkManager.getInstance().getApplication()));
        params.put("device_os", AppUtils.emptyIfNull(android.os.Build.VERSION.RELEASE));
        params.put("platform_id", AppConfig.platformId);
        params.put("adid", AdjustTracker.getInstance().getAdid());
        params.put("google_adid", AdvertisingIdFetcher.getOrFetchAdvertisingId());
        params.put("app_id", AppInfo.getPackageName(AppSdkManager.getInstance().getApplication()));
        params.put("system_time", AppUtils.getLocalTimestamp());
        params.put("time_zone", AppUtils.getTimeZoneId());
        params.put("language", DeviceInfo.getLanguage2());
        // sdk_version is filled from AppSdkManager's account key.
        params.put("sdk_version", AppSdkManager.getInstance().getAccountKey());


        // zan is added only for this pay type; otherwise this call never sets it.
        if ("SPETypeZiAn".equals(PayConfig.getType())) {
            params.put("zan", "1");
        }
        // User id and token need both a user object and the logged-in flag. Each is then added
        // only if non-empty.
        if (AppSdkManager.getInstance().getUserInfo() != null && AppSdkManager.getInstance().isLoggedIn()) {
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getUserId())) {
                params.put("user_id", AppSdkManager.getInstance().getUserInfo().getUserId());
            }
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getToken())) {
                params.put("token", AppSdkManager.getInstance().getUserInfo().getToken());
            }
        }
        // Epoch milliseconds as text.
        String vtimestamp = StringBuilderFactory.create("")
                .append(System.currentTimeMillis()).toString();
        // Math.random() lies in [0,1), so x*9+1 lies in [1,10). Times 100000 and cast, this gives
        // 100000 to 999999, always six digits; e.g. 0.5 gives 5.5, so 550000.
        String vrand = "" + (int) ((Math.random() * 9 + 1) * 100000);
        // The signature hashes the timestamp text followed directly by the six random digits, with
        // no separator.
        String vsign = HashUtil.hash(vtimestamp + vrand);

        params.put("vtimestamp", vtimestamp);
        params.put("vrand", vrand);
        params.put("vsign", vsign);
        params.put("sys_type", "android");
        params.put("os_version", AppUtils.emptyIfNull(android.os.Build.VERSION.RELEASE));
        params.put("mac", AppSdkManager.getInstance().getDeviceInfo().getMac());
        params.put("screen_width", AppSdkManager.getInstance().getDeviceInfo().getScreen_width());
        params.put("screen_height", AppSdkManager.getInstance().getDeviceInfo().getScreen_height());
        params.put("network_type", AppSdkManager.getInstance().getDeviceInfo().getNetwork_type());
        // bulid_id repeats the version name already sent as version.
        params.put("bulid_id", AppInfo.getVersionName(AppSdkManager.getInstance().getApplication()));
        params.put("cpu", AppSdkManager.getInstance().getDeviceInfo().getCpu());
        params.put("ip", AppSdkManager.getInstance().getDeviceInfo().getIp());
        params.put("device_carrier", AppSdkManager.getInstance().getDeviceInfo().getDevice_carrier());
        // device_network carries the same value as network_type.
        params.put("device_network", AppSdkManager.getInstance().getDeviceInfo().getNetwork_type());
        params.put("platform", "1");
        params.put("time", AppUtils.getCurrentTimestamp());

        // Role and server fields need service info, which logoutAccount sets to null. Each field
        // is added only when non-empty.
        if (AppSdkManager.getInstance().getServiceInfo() != null) {
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getServiceInfo().getRole_id())) {
                params.put("role_id", AppSdkManager.getInstance().getServiceInfo().getRole_id());
            }
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getServiceInfo().getRole_level())) {
                params.put("role_level", AppSdkManager.getInstance().getServiceInfo().getRole_level());
            }
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getServiceInfo().getRole_name())) {
                params.put("role_name", AppSdkManager.getInstance().getServiceInfo().getRole_name());
            }
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getServiceInfo().getSid())) {
                params.put("server_id", AppSdkManager.getInstance().getServiceInfo().getSid());
            }
        }
        // The login token is kept out of the log
        Map<String, String> loggedParams = new HashMap<String, String>(params);
        loggedParams.remove("token");
        // Everything else is logged, including device id, ip and mac.
        Log.e(LOG_TAG, StringBuilderFactory.create("xtfafCreateCommonParams: tsghsParams --> ").append(loggedParams.toString()).toString());
        return params;
    }


    /**
     * Returns the live map, not a copy. It stays empty until buildCommonParams has run.
     */
    public Map<String, String> getParams() {
        return params;
    }

}
