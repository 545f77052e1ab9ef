package com.app.sdk.util;

/**
 * Lowercase hex MD5 of the string's UTF-8 bytes.
 */
public final class HashUtil {

    public static String md5(String text) {
        return Md5Util.md5(text, "UTF-8");
    }

    public static String hash(String text) {
        return md5(text);
    }
}
