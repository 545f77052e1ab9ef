/*
 * Hashes bytes or a string with MD5 into 32 lowercase hex digits, two for each digest byte.
 */
package com.app.sdk.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    /**
     * 用于获取一个byte[]的md5值
     */
    public static String md5(final byte[] bytes) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Returns an empty string when no MD5 provider exists.
            return "";
        }
        messageDigest.update(bytes);
        byte[] digest = messageDigest.digest();
        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < digest.length; offset++) {
            int i = digest[offset];
            // Bytes are signed, so negative values gain 256: byte -1 becomes 255, written "ff".
            if (i < 0) {
                i += 256;
            }
            // Pads each byte to two digits, e.g. 10 gives "0a", not "a".
            if (i < 16) {
                buf.append("0");
            }
            buf.append(Integer.toString(i, 16));
        }
        return buf.toString();
    }

    public static String md5(String cotent, String encoding) {
        try {
            // An unknown encoding name is rethrown unchecked; null content throws
            // NullPointerException.
            return md5(cotent.getBytes(encoding));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
