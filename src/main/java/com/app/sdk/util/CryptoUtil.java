package com.app.sdk.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/CBC/PKCS5Padding with the 8 bytes of key and iv as given; cipher text is Base64 on one line.
 */
public final class CryptoUtil {

    public static String encrypt(String key, String iv, String plain) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"), new IvParameterSpec(iv.getBytes("UTF-8")));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Base64.DEFAULT skips the trailing newline of a read response. Any failure gives "".
     */
    public static String decrypt(String key, String iv, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"), new IvParameterSpec(iv.getBytes("UTF-8")));
            return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
