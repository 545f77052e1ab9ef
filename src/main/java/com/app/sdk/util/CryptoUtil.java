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
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Base64.DEFAULT skips the trailing newline of a read response. Any failure gives "".
     */
    public static String decrypt(String key, String iv, String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(base64, Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "DES"), new IvParameterSpec(iv.getBytes("UTF-8")));
        return cipher;
    }
}
