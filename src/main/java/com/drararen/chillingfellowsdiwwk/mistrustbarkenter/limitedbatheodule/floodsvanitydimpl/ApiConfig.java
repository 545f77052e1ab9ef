package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl;

/**
 * Request types posted by the dialogs themselves.
 */
public class ApiConfig {

    /**
     * Bind state of the current account (email, Google, Facebook, platform, mobile).
     */
    public static String bindStateUrl() {
        return "sdk/bindState";
    }
}
