/*
 * Encrypts strings with a built-in RSA public key. The key is parsed once into a static field that
 * later calls reuse.
 */
package com.pelrimex.sdk.finacesdk.common;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    private static RSAPublicKey publicKey = null;

    public synchronized static RSAPublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // After the first successful load the argument is ignored, so a different key string still
        // returns the cached key. synchronized keeps two threads from parsing the key at the same
        // time.
        if (publicKey == null) {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo, the form X509EncodedKeySpec
            // accepts.
            byte[] buffer = Base64.decode(publicKeyStr.getBytes(), Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        }
        return publicKey;
    }

    /**
     * RSA Encrypt, result encoded as Base64
     */
    public static String rsaEncrypt(String content) throws Exception {
        String pubkeyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCB1VY6TcsVkOw1f4SJI9eWs3VvQXyvTi1v/5hQoI1vvZ4V1uxAUa5QPoTCZb3/JJ37ZhHGFKtAfNLGQsX+pPtrdc0Q+uWogEjRgCx5sIkopdb3G2a0JsNeGy4LEovh3NolEqHnGLMAp1lqo1jLozlFcibOKxcudusrHxt1H4gthwIDAQAB";
        loadPublicKey(pubkeyStr);
        if (publicKey == null) {
            throw new NullPointerException("encrypt PublicKey is null !");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding allows at most the modulus length minus 11 bytes, so longer UTF-8
        // content makes doFinal throw. NO_WRAP keeps the Base64 output on a single line.
        byte[] plaintext = content.getBytes("utf-8");
        plaintext = cipher.doFinal(plaintext);
        return Base64.encodeToString(plaintext, Base64.NO_WRAP);
    }
}
