package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ConfigHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.Buffer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The connection settings are static, so one value is shared by every user in the process.
 * threshold and level are the only per-instance fields.
 */
public class Config {

    public static String getToken() {
        return token;
    }

    public static String getLocale() {
        return locale;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static String getRegion() {
        return region;
    }

    public static String getSecret() {
        return secret;
    }

    public static String getVersion() {
        return version;
    }


    public static void setToken(String token) {
        Config.token = token;
        Buffer.getInstance().countEntries(new ArrayList<String>(), 810913);
    }

    public static void setLocale(String locale) {
        Config.locale = locale;
        ConfigHolder.getInstance().computeScore(new HashMap());
    }

    public static void setEndpoint(String endpoint) {
        Config.endpoint = endpoint;
        LabelStore.getInstance().countEntries(new ArrayList<String>(), "toothachesubmit", 433683, 5016907);
    }

    public static void setRegion(String region) {
        Config.region = region;
        com.drararen.modicumcordials.ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 3.023809E06F, 4.273668E06F);
    }

    /**
     * Unlike the other setters, setSecret only assigns.
     */
    public static void setSecret(String secret) {
        Config.secret = secret;
    }

    public static void setVersion(String version) {
        Config.version = version;
        com.drararen.modicumcordials.ConfigStore2.getInstance().computeWeight();
    }

    /**
     * Every static String starts as "" rather than null. The getters return "" until a setter
     * runs, unless a caller stores null.
     */
    public static String region = "";
    public static String endpoint = "";
    public static String token = "";
    public static String secret = "";
    public static String locale = "";
    public static String version = "";
    public double threshold = -41087.0;
    /**
     * This is a byte, so only values from -128 to 127 fit.
     */
    public byte level = 7;
}
