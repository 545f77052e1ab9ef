/*
 * Keeps process-wide string settings in public static fields that start as empty strings. They are
 * read through static getters and replaced through static setters. Every setter except
 * setNaverSwitch assigns first and then calls a getInstance() singleton from modicumcordials,
 * ignoring its return value. Because the fields are public, code that assigns them directly skips
 * those calls.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ConfigHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.Buffer;

import java.util.ArrayList;
import java.util.HashMap;

public class Config {

    /**
     * Returns an empty string, not null, until setAdSwitch runs, because the field is initialised
     * to "".
     */
    public static String getAdSwitch() {
        return adSwitch;
    }

    public static String getAppLovinSwitch() {
        return appLovinSwitch;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static String getZiAnDomain() {
        return ziAnDomain;
    }

    public static String getNaverSwitch() {
        return naverSwitch;
    }

    public static String getFacebookAppId() {
        return facebookAppId;
    }


    public static void setAdSwitch(String adSwitch) {
        Config.adSwitch = adSwitch;
        // The new value is already stored when this call runs, so anything reading getAdSwitch
        // during the call sees the update.
        Buffer.getInstance().countEntries(new ArrayList<String>(), 810913);
    }

    public static void setAppLovinSwitch(String appLovinSwitch) {
        Config.appLovinSwitch = appLovinSwitch;
        ConfigHolder.getInstance().computeScore(new HashMap());
    }

    public static void setEndpoint(String endpoint) {
        Config.endpoint = endpoint;
        LabelStore.getInstance().countEntries(new ArrayList<String>(), "toothachesubmit", 433683, 5016907);
    }

    public static void setZiAnDomain(String ziAnDomain) {
        Config.ziAnDomain = ziAnDomain;
        com.drararen.modicumcordials.ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 3.023809E06F, 4.273668E06F);
    }

    /**
     * Unlike the other setters, setNaverSwitch only assigns.
     */
    public static void setNaverSwitch(String naverSwitch) {
        Config.naverSwitch = naverSwitch;
    }

    public static void setFacebookAppId(String facebookAppId) {
        Config.facebookAppId = facebookAppId;
        com.drararen.modicumcordials.ConfigStore2.getInstance().computeWeight();
    }

    public static String ziAnDomain = "";
    public static String endpoint = "";
    public static String adSwitch = "";
    public static String naverSwitch = "";
    public static String appLovinSwitch = "";
    public static String facebookAppId = "";
    /**
     * Unlike the settings above, threshold and level are per-instance and are not touched by the
     * static accessors.
     */
    public double threshold = -41087.0;
    public byte level = 7;
}
