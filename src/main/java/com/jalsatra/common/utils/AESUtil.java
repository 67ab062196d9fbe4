/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, using the fixed KEY and IV constants.
 * Encryption turns UTF-8 text into cipher bytes and then into Base64 text. Decryption reverses
 * this: aesDecrypt decodes the Base64 through base64Decode and passes the bytes to
 * aesDecryptByBytes. Encryption catches every failure and returns an empty string, while the
 * decrypt path throws its exceptions to the caller.
 */
package com.jalsatra.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    //算法/模式/填充      16字节,128位 密钥位数
    private static final String CIPHER_MODE_PADDING = "AES/CBC/PKCS5Padding";

    // 密钥
    private static final String KEY = "YOUR_16_BYTE_KEY";

    // 随机向量, 要求为16位
    private static final String IV = "YOUR_16_BYTE_IV_";

    /**
     * AES加密
     */
    public static String aesEncrypt(String content) {
        byte[] encryptedData;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_MODE_PADDING);
            byte[] dataBytes = content.getBytes(StandardCharsets.UTF_8);

            // AES/CBC needs a 16-byte IV, and the key must be 16, 24 or 32 bytes; other lengths
            // make init throw, and this method then returns "".
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII));
            SecretKeySpec skeySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            encryptedData = cipher.doFinal(dataBytes);
            // Base64.DEFAULT wraps lines and adds a trailing newline; decode with DEFAULT accepts
            // these, so the output round-trips through aesDecrypt.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解密
     */
    public static String aesDecrypt(String encryptStr) throws Exception {
        // Null or empty input returns null instead of throwing.
        if (TextUtils.isEmpty(encryptStr)) return null;
        else return aesDecryptByBytes(base64Decode(encryptStr));
    }

    /**
     * 将base 64 code AES解密
     */
    public static String aesDecryptByBytes(byte[] encryptBytes) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_MODE_PADDING);
        byte[] KEY_VI = IV.getBytes("UTF-8");
        IvParameterSpec iv = new IvParameterSpec(KEY_VI);
        SecretKeySpec skeySpec = new SecretKeySpec(KEY.getBytes(), "AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decryptedBytes = cipher.doFinal(encryptBytes);
        return new String(decryptedBytes);
    }


    public static byte[] base64Decode(String base64Code) throws Exception {
        if (TextUtils.isEmpty(base64Code)) return null;
        else return Base64.decode(base64Code, Base64.DEFAULT);
    }

}
