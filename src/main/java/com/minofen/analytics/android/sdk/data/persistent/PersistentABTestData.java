/*
 * Reads and writes one string entry, with the preferences and key fixed at construction.
 */
package com.minofen.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

/**
 * AB实验缓存：SharedPreferences 中一个 key 对应的字符串
 */
public class PersistentABTestData {
    private final SharedPreferences preferences;
    private final String key;

    public PersistentABTestData(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * sdk未初始化或没有缓存时返回 null
     */
    public String get() {
        if (preferences == null) {
            return null;
        }
        return preferences.getString(key, null);
    }

    public void commit(String value) {
        if (preferences != null) {
            // apply updates the in-memory value at once and writes to disk in the background. With
            // null preferences the value is discarded.
            preferences.edit().putString(key, value).apply();
        }
    }
}
