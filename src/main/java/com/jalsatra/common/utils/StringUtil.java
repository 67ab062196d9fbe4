/*
 * Static string checks and formatting for input validation. The checks return false for null or
 * empty input instead of throwing.
 */
package com.jalsatra.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringUtil {
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{15}$|^\\d{17}[\\dXx]$");

    /**
     * 隐藏姓名：只留首尾字，例如 张三 → 张*，王小明 → 王*明
     */
    public static String hideName(String name) {
        // Null becomes an empty string, and a one-character name comes back unchanged.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder builder = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) {
            builder.append('*');
        }
        // A two-character name has no middle to mask, so the last character itself is replaced so
        // that something is still hidden.
        if (name.length() == 2) {
            return builder.append('*').toString();
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * 是否全部是汉字
     */
    public static boolean isChinese(String str) {
        // matches() needs the whole string to lie in U+4E00 to U+9FA5, so a single space or digit
        // makes the result false.
        return !TextUtils.isEmpty(str) && CHINESE.matcher(str).matches();
    }

    /**
     * 当前应用的版本名
     */
    public static String getVisionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * 是否为 JSON 对象字符串
     */
    public static boolean isJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // Only a JSON object passes. An array such as [1,2] throws here, so it returns false.
            new JSONObject(str);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 是数字且在 [min, max] 之间
     */
    public static boolean isOk(String str, double min, double max) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // Surrounding spaces are trimmed and both bounds are inclusive, so " 5 " with 1 to 10
            // is true. "NaN" parses but fails both comparisons.
            double value = Double.parseDouble(str.trim());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 15 位或 18 位身份证号
     */
    public static boolean isIdCardNum(String str) {
        // Checks length and characters only, with an upper or lower X allowed as the 18th
        // character. No checksum is computed.
        return !TextUtils.isEmpty(str) && ID_CARD.matcher(str).matches();
    }
}
