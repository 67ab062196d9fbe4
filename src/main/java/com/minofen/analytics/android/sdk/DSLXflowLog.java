/*
 * Routes sdk logging through android.util.Log only after setEnableLog(true). i and d use the
 * caller's tag, while printStackTrace logs the exception at error level under the fixed DSLXflow
 * tag with an empty message.
 */
package com.minofen.analytics.android.sdk;

import android.util.Log;

/**
 * sdk日志：enableLog 打开后才输出
 */
public class DSLXflowLog {
    private static final String TAG = "DSLXflow";
    private static boolean enableLog = false;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void i(String tag, String msg) {
        if (enableLog) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            Log.d(tag, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog) {
            Log.e(TAG, "", e);
        }
    }
}
