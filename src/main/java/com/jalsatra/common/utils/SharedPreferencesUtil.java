package com.jalsatra.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的登录状态与设置，启动时 new SharedPreferencesUtil(application) 初始化
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "jalsatra_share_data";
    /**
     * 隐私协议：true 表示尚未同意（首次启动需弹窗）
     */
    private static final String KEY_PRIVATE_PROTOCOL = "PRIVATE_PROTOCOL";
    private static final String KEY_CITY = "CITY";
    private static final String KEY_SEARCH_HISTORY = "SEARCH_HISTORY";
    private static final String HISTORY_SEPARATOR = "\u0001";
    private static final int MAX_HISTORY = 10;

    private static SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取
     */
    public static Object getParam(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static void clearSingle(String key) {
        sp.edit().remove(key).apply();
    }

    public static String getUidStr() {
        return (String) getParam("UID", "");
    }

    public static Long getUid() {
        String uid = getUidStr();
        return TextUtils.isEmpty(uid) ? 0L : Long.valueOf(uid);
    }

    public static String getSid() {
        return (String) getParam("SID", "");
    }

    public static boolean getPrivateProtocolState() {
        return (boolean) getParam(KEY_PRIVATE_PROTOCOL, true);
    }

    public static void setPrivateProtocolState(boolean state) {
        setParam(KEY_PRIVATE_PROTOCOL, state);
    }

    public static int getSex() {
        return (int) getParam("USER_SEX", -1);
    }

    public static void setSex(int sex) {
        setParam("USER_SEX", sex);
    }

    public static String getCity() {
        return (String) getParam(KEY_CITY, "");
    }

    public static void saveCityParam(String city) {
        setParam(KEY_CITY, city);
    }

    public static boolean isCityNull() {
        return TextUtils.isEmpty(getCity());
    }

    public static List<String> getSearchHistory() {
        String history = (String) getParam(KEY_SEARCH_HISTORY, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(history)) {
            for (String item : history.split(HISTORY_SEPARATOR)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 新的搜索词放在最前，重复的去掉，最多保留 MAX_HISTORY 条
     */
    public static void saveSearchHistory(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        List<String> list = getSearchHistory();
        list.remove(query);
        list.add(0, query);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        saveHistory(list);
    }

    public static boolean isNullHistoryList() {
        return getSearchHistory().isEmpty();
    }

    public static void deleteHistoryItem(int position) {
        List<String> list = getSearchHistory();
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            saveHistory(list);
        }
    }

    public static void deleteHistoryAll() {
        clearSingle(KEY_SEARCH_HISTORY);
    }

    private static void saveHistory(List<String> list) {
        setParam(KEY_SEARCH_HISTORY, TextUtils.join(HISTORY_SEPARATOR, list));
    }
}
