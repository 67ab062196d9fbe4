/*
 * Opens the cache SharedPreferences once and hands out a PersistentABTestData wrapper for each
 * key. All the wrappers share that one preferences object.
 */
package com.minofen.analytics.android.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.minofen.analytics.android.sdk.abtest.AppConstants;
import com.minofen.analytics.android.sdk.data.persistent.PersistentABTestData;

/**
 * 本地缓存读取，存在 AppConstants.AB_TEST_CACHE_FILE_NAME 这个 SharedPreferences 文件里
 */
public class PersistentLoader {
    /**
     * Stays null until initLoader runs. Wrappers made before then get null, so their reads return
     * null and their writes are dropped.
     */
    private static SharedPreferences preferences;

    /**
     * 由 DSLXflowAPI.startWithConfigOptions 调用
     */
    public static void initLoader(Context context) {
        preferences = context.getSharedPreferences(AppConstants.AB_TEST_CACHE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PersistentABTestData loadPersistent(String key) {
        return new PersistentABTestData(preferences, key);
    }
}
