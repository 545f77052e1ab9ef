/*
 * Application subclass whose onCreate runs once per process and sets up the SDK before any
 * activity starts. It stores the application context in a static field, copies manifest meta-data
 * into AppConfig and PayConfig, reads optional string resources into Config and logs the results.
 * It then starts, in this order, device info collection, server setup, the advertising-id fetch,
 * Adjust and Firebase tracking, a fast login attempt and a new session id. All of this sits inside
 * one catch, so a failure at any step skips every later step instead of crashing the app.
 */
package com.drararen.chillingfellowsdiwwk.scantvariousivity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ApiClient;
import com.drararen.chillingfellowsdiwwk.luggagepullingannel.PayConfig;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdvertisingIdFetcher;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.app.sdk.util.MetaDataReader;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;

/**
 * onCreate runs only when this class is named as the application in the manifest; getContext
 * returns null until onCreate has set it.
 */
public class Parentlesspolitenession extends Application {
    private final static String TAG = Parentlesspolitenession.class.getSimpleName();

    /**
     * Static so any class can reach a context without holding one; the application context lives
     * as long as the process, so keeping it here does not hold on to any activity.
     */
    private static Context instance;
    public static Context getContext() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Set first so that code called later in this method can already use getContext.
            instance = getApplicationContext();
            AppSdkManager.getInstance().setApplication(this);
            Log.e(TAG,"xtfaf_onCreate: getApplicationContext-- > "+ getApplicationContext());

            // Each value is read by key from the application's manifest meta-data; what a missing
            // key gives depends on MetaDataReader.
            AppConfig.setAdjustConfigCode(MetaDataReader.getString(this,"ADJUST_CONFIG_CODE"));
            AppConfig.adjustAppToken = MetaDataReader.getString(this,"ADJUST_APPTOKEN");
            AppConfig.setAdjustPlayInstallToken(MetaDataReader.getString(this,"ADJUSTPLAYINSTALLTOKEN"));
            // 设置平台ID
            AppConfig.platformId = MetaDataReader.getString(this,"PLATFORM_ID");
            AppConfig.setGid(MetaDataReader.getString(this,"GID"));
            AppConfig.setPid(MetaDataReader.getString(this,"PID"));
            // 设置平台SDK版本
            AppConfig.platformSdkVersion = MetaDataReader.getString(this,"PLATFORMSDK_VERSION");
            // 设置 BUILD VERSION
            AppConfig.setPackageBuildVersion(MetaDataReader.getString(this, "PACKAGE_BUILD_VERSION"));
            // 设置google Client ID
            AppConfig.googleClientId = MetaDataReader.getString(this,"GOOGLE_CLIENT_ID");
            // 设置naver Client ID
            AppConfig.naverClientId = MetaDataReader.getString(this,"NAVER_CLIENT_ID");
            // 设置naver Client Secret
            AppConfig.setNaverClientSecret(MetaDataReader.getString(this,"NAVER_CLIENT_SECRET"));
            // 设置naver Client Name
            AppConfig.naverClientName = MetaDataReader.getString(this,"NAVER_CLIENT_NAME");
            AppConfig.naverGameLoungeId = MetaDataReader.getString(this, "NAVER_GAME_LOUNGEID");
            // The payment type comes from the SPEType meta-data and is logged below through
            // PayConfig.type.
            PayConfig.setType(MetaDataReader.getString(this,"SPEType"));
            AppConfig.setChangeAppLanguage(MetaDataReader.getString(this, "CHANGE_APPLANGUAGE"));

            // The log switch comes from the opTestLog meta-data flag and is set before the values
            // are dumped below.
            Logger.setLogEnabled(MetaDataReader.getBoolean(this, "opTestLog"));
            Logger.logVerboseAlways("xtfaf_adjustcode " + AppConfig.adjustConfigCode);
            Logger.logVerboseAlways("xtfaf_adjustt " + AppConfig.adjustAppToken);
            Logger.logVerboseAlways("xtfaf_pfid " + AppConfig.platformId);
            Logger.logVerboseAlways("xtfaf_gid " + AppConfig.gameId);
            Logger.logVerboseAlways("xtfaf_pid " + AppConfig.pid);
            Logger.logVerboseAlways("xtfaf_GOOGLE_CLIENT_ID " + AppConfig.googleClientId);
            Logger.logVerboseAlways("xtfaf_tsghsSPETypeKey " + PayConfig.type);
            Logger.logVerboseAlways("sdkversion " + AppConfig.platformSdkVersion);
            Logger.logVerboseAlways("xtfaf_NAVER_CLIENT_ID " + AppConfig.naverClientId);
            // The client secret is masked in the log, unlike every other value printed here.
            Logger.logVerboseAlways("xtfaf_NAVER_CLIENT_SECRET ******");
            Logger.logVerboseAlways("xtfaf_NAVER_CLIENT_NAME " + AppConfig.naverClientName);
            Logger.logVerboseAlways("xtfaf_NAVER_GAME_LOUNGEID " + AppConfig.naverGameLoungeId);

            // 获取Facebook APP ID
            String fbAppID = "";
            // A resource id of zero means the string resource does not exist; each lookup keeps
            // the empty-string default then, so a build without one of these strings still
            // finishes setup.
            if (AppUtils.getResourceId(this, "string", "facebook_app_id") != 0) {
                fbAppID = getString(AppUtils.getResourceId(this, "string", "facebook_app_id"));
            }

            // 获取ZIAN DN
            String ziAnDomain = "";
            if (AppUtils.getResourceId(this, "string", "config_zian_dn") != 0) {
                ziAnDomain = getString(AppUtils.getResourceId(this, "string", "config_zian_dn"));
            }

            String endpoint = "";
            if (AppUtils.getResourceId(this, "string", "config_formal_dn") != 0) {
                endpoint = getString(AppUtils.getResourceId(this, "string", "config_formal_dn"));
            }

            String adSwitch = "";
            if (AppUtils.getResourceId(this, "string", "ad_switch_config") != 0) {
                adSwitch = getString(AppUtils.getResourceId(this, "string", "ad_switch_config"));
            }

            String naverSwitch = "";
            if (AppUtils.getResourceId(this, "string", "krna_switch_config") != 0) {
                naverSwitch = getString(AppUtils.getResourceId(this, "string", "krna_switch_config"));
            }

            String appLovinSwitch = "";
            if (AppUtils.getResourceId(this, "string", "appl_switch_config") != 0) {
                appLovinSwitch = getString(AppUtils.getResourceId(this, "string", "appl_switch_config"));
            }

            // initialize config
            Config.setZiAnDomain(ziAnDomain);
            Config.setEndpoint(endpoint);
            Config.setAdSwitch(adSwitch);
            Config.naverSwitch = naverSwitch;
            Config.setAppLovinSwitch(appLovinSwitch);
            Config.setFacebookAppId(fbAppID);

            Logger.logVerboseAlways("xtfaf_config_zian_dn " + Config.ziAnDomain);
            Logger.logVerboseAlways("xtfaf_config_formal_dn " + Config.endpoint);
            Logger.logVerboseAlways("xtfaf_ad_switch_config " + Config.adSwitch);
            Logger.logVerboseAlways("xtfaf_krna_switch_config " + Config.naverSwitch);
            Logger.logVerboseAlways("xtfaf_appL_switch_config " + Config.appLovinSwitch);

            // Runs only after endpoint and switches are stored in Config, since these calls come
            // later in the same method.
            AppSdkManager.getInstance().collectDeviceInfo(this);
            ApiClient.getInstance().configureServer();
            // 从谷歌获取并缓存 gada id
            AdvertisingIdFetcher.getOrFetchAdvertisingId();
            AdjustTracker.getInstance().init(this);
            FirebaseEventTracker.getInstance().initFirebase(this);
            AppSdkManager.getInstance().tryFastLogin();
            // A new 32-character session id is set each time the process starts, after the login
            // attempt has been made.
            AppSdkManager.getInstance().setSessionId(StringUtil.randomAlphaNumeric(32));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
