package com.norletor.babasuper_driver.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the login fields: the phone number is AES-encrypted (AES/ECB/PKCS5Padding with
 * KEY, Base64 without line breaks) so the server can read it back; the code or password is sent as
 * its MD5 (32 lowercase hex digits).
 */
public class EncryptUtils {
    private static final String KEY = "bbsDriverPhone16";

    public static String phoneNumEncrypt(String phoneNum) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(phoneNum.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String psdEncrypt(String psd) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(psd.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
