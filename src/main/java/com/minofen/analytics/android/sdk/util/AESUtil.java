/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding, writes the ciphertext as lowercase
 * hex, and decrypt reverses both steps. Both directions build the key and the IV from the same
 * AES_KEY bytes, so a hex string only decrypts while that constant stays unchanged. main encrypts
 * a sample log line and prints the result.
 */
package com.minofen.analytics.android.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

  // AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式
  private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
  // AES 是加密方式
  private static final String AES = "AES";

  // AES_KEY 长度为16字节，同时用作CBC的向量
  private static final String  AES_KEY = "1234567890123456";


  // 转换成 hex字符串
  private static String bytesToHex(byte[] bytes){
    StringBuffer md5str = new StringBuffer();
    //把数组每一字节换成两位16进制连成字符串
    int digital ;
    // Each byte yields exactly two hex characters, so the output is twice as long as the input.
    for (int i = 0; i < bytes.length; i++) {
      digital = bytes[i];
      // Java bytes are signed, so for example -3 becomes 253, which prints as "fd".
      if (digital < 0) {
        digital += 256;
      }
      // Pads single-digit values, so 10 gives "0a" instead of "a" and every byte keeps its
      // two-character width.
      if (digital < 16) {
        md5str.append("0");
      }
      md5str.append(Integer.toHexString(digital));
    }
    String hexstring = md5str.toString();
    return hexstring;
  }


  // 加密方法
  public static String encrypt(String content) throws Exception {
    byte[] raw = AES_KEY.getBytes("utf-8");
    SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
    Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);//"算法/模式/补码方式"
    IvParameterSpec iv = new IvParameterSpec( AES_KEY.getBytes());//使用CBC模式，需要一个向量iv
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec,iv);
    // PKCS5 padding always rounds up to the next 16-byte block, so a 20-byte input gives 32 bytes
    // (64 hex characters), and an empty input still gives 16 bytes.
    byte[] encrypted = cipher.doFinal(content.getBytes());
    String encryptedStr = bytesToHex(encrypted);
    return encryptedStr;
  }

  // 解密方法（encrypt 的逆过程，输入为 hex字符串）
  public static String decrypt(String hex) throws Exception {
    // Reads two hex characters per byte, so an odd trailing character is ignored, and a non-hex
    // pair makes parseInt throw NumberFormatException.
    byte[] encrypted = new byte[hex.length() / 2];
    for (int i = 0; i < encrypted.length; i++) {
      encrypted[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
    }
    SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes("utf-8"), AES);
    Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
    cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(AES_KEY.getBytes()));
    // Decodes with the platform default charset, the same one encrypt's getBytes() used.
    return new String(cipher.doFinal(encrypted));
  }

  public static void main(String[] args) throws Exception {
    String content = " [{\"event_name\":\"custom\",\"source_id\":\"5\",\"sdk_type\":\"xcx\",\"trace_id\":\"1595522166436-2761919-043516749ecb67-42775203\",\"resolution\":\"320x568\",\"device_model\":\"iPhone 5\",\"network\":\"wifi\",\"event_time\":\"2020-12-12 00:36:20\",\"event_timestamp\":1595522180316,\"sdk_version\":\"1.09\",\"language\":\"zh\",\"wx_xcx_version\":\"7.0.4\",\"wx_xcx_id\":\"YOUR_MINI_PROGRAM_APP_ID\",\"wx_xcx_name\":\"示例应用\",\"url\":\"pages/main/xman/__plugin__/YOUR_PLUGIN_APP_ID/pages/fun/index\",\"isnew\":0,\"open_id\":\"EXAMPLE_OPEN_ID\",\"uid\":\"EXAMPLE_DEVICE_ID\",\"session_id\":\"1595522166436-6225936-051d43f68fba34-19657728\",\"session_time\":\"2020-07-24 00:36:06\",\"channel\":\"\",\"channel_id\":\"\",\"device_id\":\"EXAMPLE_DEVICE_ID\",\"wx_gender\":\"\",\"wx_nickname\":\"\",\"device_brand\":\"devtools\",\"latitude\":\"\",\"longitude\":\"\",\"platform_os_version\":\"ios 10.0.1\",\"custom_event_type\":\"click\",\"custom_event_value\":\"2.955.dd52\",\"custom_event_description\":\"拆红包埋点\",\"extend1\":\"\",\"extend2\":\"\",\"extend3\":\"\",\"extend4\":\"\",\"extend5\":\"\",\"activityCode\":\"fiss39\"}]";


    System.out.println("原始的日志是："+content);
    // Only the encrypted result is printed; decrypt is not called here.
    String encryptedContent = encrypt(content);
    System.out.println("加密后的字串是："+encryptedContent);

  }
}
