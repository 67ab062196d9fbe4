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

    /**
     * 是否全部是汉字
     */
    public static boolean isChinese(String str) {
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
            new JSONObject(str);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
