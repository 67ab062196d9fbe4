/*
 * Merges JSON properties. For example, merging source {a:1} into dest {a:0,b:2} leaves dest as
 * {a:1,b:2}, and a null on either side changes nothing.
 */
package com.minofen.analytics.android.sdk.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DSLXflowUtils {

    /**
     * 把 source 的属性合并进 dest，同名属性以 source 为准
     */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }
}
