/*
 * Holds process-wide settings as public static String fields that start non-null, so any class can
 * read or overwrite them directly or through the static getters and setters. The fields are
 * neither volatile nor guarded by a lock, so Java does not promise that a value written on one
 * thread is seen on another. Several setters store the new value first and then call a method on a
 * singleton from the modicumcordials package with fixed arguments; none of those calls receives
 * the stored value. In the second group of fields, several getters have names that differ from the
 * field they return, and some pairs of getters read the same field. The class ends with a few
 * per-instance fields that are separate from all the static state.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.SettingsCache;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * No constructor is declared, so the implicit public one applies; an instance is needed only to
 * reach the instance fields at the end of the class.
 */
public class AppConfig {

    public static String apiKey = "";

    public static String apiHost = "";

    public static String version = "";

    public static String imageHost = "";

    public static String cdnHost = "";

    public static String logoUrl = "";

    public static String userAgent = "";

    public static String tokenKey = "";

    public static String sessionId = "";

    public static String region = "";

    public static String language = "";

    public static String timezone = "";

    public static String secret = "";

    public static String token = "";

    // Getter和Setter方法

    public static String getApiKey() {
        return apiKey;
    }

    public static void setApiKey(String value) {
        apiKey = value;
    }

    public static String getApiHost() {
        return apiHost;
    }

    public static void setApiHost(String value) {
        apiHost = value;
        // The assignment runs before this call, so apiHost already holds the new value even if the
        // call throws. The same order holds in every setter here that makes such a call.
        com.drararen.modicumcordials.SummaryEngine.getInstance().computeCode(1035452f, 1486666, "sycamoreaccepted", 1354920);
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String value) {
        version = value;
        com.drararen.modicumcordials.ProfileData.getInstance().getTimestamp();
    }

    public static String getImageHost() {
        return imageHost;
    }

    public static void setImageHost(String value) {
        imageHost = value;
        LabelStore.getInstance().offsetFor(new HashMap(), 784070L, 8573649L, 1164217f);
    }

    public static String getCdnHost() {
        return cdnHost;
    }

    public static void setCdnHost(String value) {
        cdnHost = value;
    }

    public static String getLogoUrl() {
        return logoUrl;
    }

    public static void setLogoUrl(String value) {
        logoUrl = value;
        com.drararen.modicumcordials.ConfigStore2.getInstance().formatLabel(9800015f, new HashMap(), "gramophonemadness");
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String value) {
        userAgent = value;
        LabelStore.getInstance().titleFor(2885742.0);
    }

    public static String getTokenKey() {
        return tokenKey;
    }

    public static void setTokenKey(String value) {
        tokenKey = value;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String value) {
        sessionId = value;
    }

    public static String getRegion() {
        return region;
    }

    public static void setRegion(String value) {
        region = value;
        com.drararen.modicumcordials.ItemIndex.getInstance().describeNames(new ArrayList<String>());
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getTimezone() {
        return timezone;
    }

    public static void setTimezone(String value) {
        timezone = value;
        SettingsCache.getInstance().buildLabel();
    }

    public static String getSecret() {
        return secret;
    }

    public static void setSecret(String value) {
        secret = value;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    // Set from the manifest meta-data at start-up (Parentlesspolitenession).
    public static String adjustConfigCode = "";

    public static String adjustAppToken = "";

    public static String adjustPlayInstallToken = "";

    public static String platformId = "";

    public static String gameId = "";

    public static String pid = "";

    public static String platformSdkVersion = "";

    /**
     * PACKAGE_BUILD_VERSION.
     */
    public static String channelId = "";

    public static String googleClientId = "";

    public static String naverClientId = "";

    /**
     * NAVER_CLIENT_SECRET.
     */
    public static String appSecret = "";

    public static String naverClientName = "";

    public static String naverGameLoungeId = "";

    public static String changeAppLanguage = "";

    public static void init() {
    }

    public static void setAdjustConfigCode(String value) {
        adjustConfigCode = value;
    }

    /**
     * "0" production, "1" sandbox.
     */
    public static String getEnvironment() {
        // Returns adjustConfigCode, the field written by setAdjustConfigCode.
        return adjustConfigCode;
    }

    /**
     * Reads the same field as getEnvironment, so the two always return the same value and one
     * write changes both.
     */
    public static String getTestFlag() {
        return adjustConfigCode;
    }

    /**
     * adjustAppToken has no setter in this class, so it can be written only by assigning the
     * public field directly.
     */
    public static String getAdjustToken() {
        return adjustAppToken;
    }

    public static void setAdjustPlayInstallToken(String value) {
        adjustPlayInstallToken = value;
    }

    /**
     * Returns adjustPlayInstallToken, the field written by setAdjustPlayInstallToken, not a
     * separate id field.
     */
    public static String getAppId() {
        return adjustPlayInstallToken;
    }

    /**
     * Writes gameId, which getGameId reads back, even though the setter is named setGid.
     */
    public static void setGid(String value) {
        gameId = value;
    }

    public static String getGameId() {
        return gameId;
    }

    public static void setPid(String value) {
        pid = value;
    }

    public static String getPid() {
        return pid;
    }

    /**
     * Reads pid, the same field as getPid, so both getters always agree.
     */
    public static String getProductId() {
        return pid;
    }

    public static void setPackageBuildVersion(String value) {
        // The value lands in channelId. This class has no getter for channelId, so readers use the
        // public field.
        channelId = value;
    }

    public static String getWebClientId() {
        // Returns googleClientId, which has no setter in this class.
        return googleClientId;
    }

    public static void setNaverClientSecret(String value) {
        // Stores into appSecret, which has no getter in this class.
        appSecret = value;
    }

    public static void setChangeAppLanguage(String value) {
        changeAppLanguage = value;
    }

    // 更多属性实例
    public String localeCode = "vpqgjhokcuwai";
    public float scale = -48982f;
    public long startTime = -60505;
    public long endTime = -2853;
    public double ratio = 1467;
    public byte flags = -85;
    public float offset = -31941;
    public String channel = "rcahtdkvpfgislb";
    public int retryCount = 24644;
    public long maxSize = 46715;
}
