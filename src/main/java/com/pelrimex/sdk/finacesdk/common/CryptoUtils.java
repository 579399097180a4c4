/*
 * Generates random alphanumeric strings and performs symmetric encryption. The triple-DES helpers,
 * with or without a Base64 step around them, all pass through cipherOperation. cipherOperation
 * builds a key and a cipher from the algorithm and transformation it is given. It returns null
 * instead of throwing when the input is empty or when any step fails.
 */
package com.pelrimex.sdk.finacesdk.common;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密-解密工具类.
 *
 */
public class CryptoUtils {

    /**
     * 生成指定长度随机字符串（数字及大小写字母）.
     *
     */
    public static String randomString(int len) {
        // Each character takes two draws. rt first picks a category (0, 1 or 2, each equally
        // likely), then rd picks within it: 0 appends an int 0–9 as its digit text, 1 gives
        // 65+0..25 ('A'..'Z'), and 2 gives 97+0..25 ('a'..'z'). A len of zero or less returns "".
        StringBuilder sb = new StringBuilder();
        Random rt = new Random();
        Random rd = new Random();
        for (int i = 0; i < len; i++) {

            int t = rt.nextInt(3);

            switch (t) {
                case 0:
                    sb.append(rd.nextInt(10));
                    break;
                case 1:
                    sb.append((char) (rd.nextInt(26) + 65));
                    break;
                case 2:
                    sb.append((char) (rd.nextInt(26) + 97));
                    break;
            }
        }
        return sb.toString();
    }

    // DES算法加密模型
    public static String desTransformation = "DES/ECB/NoPadding";

    // DESede算法加密模型
    public static String desedeTransformation = "DESede/ECB/PKCS5Padding";

    // AES算法加密模型
    public static String aesTransformation = "AES/ECB/NoPadding";

    /**
     * 3des解密（输入为Base64编码）.
     *
     */
    public static byte[] desedeDecryptBase64(byte[] data, byte[] keyBytes) {

        // Base64 is decoded before decrypting, so data holds the encoded text bytes; the result is
        // raw plaintext, or null if decryption fails.
        byte[] returns = desedeDecrypt(Base64Codec.decode(data), keyBytes);

        return returns;
    }

    /**
     * 3des加密（输出为Base64编码）.
     *
     */
    public static byte[] desedeEncryptBase64(byte[] data, byte[] keyBytes) {

        return Base64Codec.encode(desedeEncrypt(data, keyBytes));
    }

    /**
     * 3des解密.
     *
     */
    public static byte[] desedeDecrypt(byte[] data, byte[] keyBytes) {

        // desedeTransformation is ECB with PKCS5 padding, so plaintext of any length is accepted
        // and the ciphertext is a whole number of 8-byte blocks.
        return cipherOperation(data, keyBytes, "DESede", desedeTransformation, false);
    }

    /**
     * 3des加密.
     *
     */
    public static byte[] desedeEncrypt(byte[] data, byte[] keyBytes) {

        return cipherOperation(data, keyBytes, "DESede", desedeTransformation, true);
    }

    /**
     * 加/解密.
     *
     * @param data      要加/解密的数据
     * @param keyBytes 加/解密key
     * @param algorithm 加/解密算法
     * @param transformation 算法模型
     * @param isEncode true为加密，false为解密
     * @return 加/解密结果，失败时为null
     */
    public static byte[] cipherOperation(byte[] data, byte[] keyBytes,
                                          String algorithm, String transformation, boolean isEncode) {
        // 初始化返回值
        byte[] result = null;

        // 判断入参条件
        if (data == null || keyBytes == null || data.length == 0
                || keyBytes.length == 0) {
            // Null or empty data or key returns null before any cipher work, which is the same
            // value callers get when the crypto itself fails.
            return result;
        }

        try {
            // 根据给定的字节数组和指定的加密算法构造一个密钥
            SecretKey secretKey;

            // SecretKeySpec keeps the bytes as given. A key length the algorithm rejects makes
            // init throw, which ends in the catch with a null result.
            secretKey = new SecretKeySpec(keyBytes, algorithm);

            // 创建密码器对象
            Cipher cipher = Cipher.getInstance(transformation);

            // 随机数源
            SecureRandom random = new SecureRandom();

            // 根据isEncode参数，设置此密码器的操作模式
            cipher.init((isEncode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE), secretKey, random);

            // 正式加(解)密
            result = cipher.doFinal(data);

        } catch (Throwable t) {
            // Every Throwable is only printed and result stays null. That includes a NoPadding
            // transformation given data that is not a whole number of blocks (8 bytes for DES, 16
            // for AES).
            t.printStackTrace();
        }

        return result;
    }
}
