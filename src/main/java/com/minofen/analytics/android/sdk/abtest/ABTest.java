/*
 * Serves A/B experiment settings from a persisted cache and refreshes that cache from a server.
 * requestExperiments sends a GET request and, when the reply's status field is 200, commits its
 * data string under the same persistent key that both fetch methods read. Each fetch method parses
 * that string as a JSON array of experiment objects and returns a copy of the matching entry. It
 * also reports the match through triggerABtest with the entry's ec and esc values. An empty cache
 * or no match yields an empty JSONObject.
 */
package com.minofen.analytics.android.sdk.abtest;

import android.text.TextUtils;

import com.minofen.analytics.android.sdk.DSLXflowAPI;
import com.minofen.analytics.android.sdk.DSLXflowLog;
import com.minofen.analytics.android.sdk.abtest.network.HttpCallback;
import com.minofen.analytics.android.sdk.abtest.network.HttpMethod;
import com.minofen.analytics.android.sdk.abtest.network.RequestHelper;
import com.minofen.analytics.android.sdk.data.PersistentLoader;
import com.minofen.analytics.android.sdk.data.persistent.PersistentABTestData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABTest {
    private static String TAG = ABTest.class.getSimpleName();
    /**
     * Single shared instance, created lazily by shareInstance.
     */
    private static ABTest sInstance = null;
    /**
     * Reloaded at the start of every public method; the response callback in requestExperiments
     * reads it when the reply arrives, not when the request is built.
     */
    private PersistentABTestData abTestData = null;

    /**
     * The outer null test skips the lock once the instance exists; the inner one keeps two threads
     * that both saw null from each creating an instance.
     */
    public static ABTest shareInstance() {
        if (sInstance == null) {
            synchronized (ABTest.class) {
                if (sInstance == null) {
                    sInstance = new ABTest();
                    DSLXflowLog.i(TAG, "ABTest sInstance is null, start a new sInstance");
                }
            }
        }
        return sInstance;
    }

    public JSONObject fetchCacheABTestWithECCode(String ec) throws JSONException {
        // use the cache data
        abTestData = (PersistentABTestData) PersistentLoader.loadPersistent("key_abTest_experiment");
        if (!TextUtils.isEmpty(abTestData.get())) {
            JSONArray dataJsonArray = new JSONArray(abTestData.get());
            JSONObject ecJsonObject = null;
            if (dataJsonArray.length() > 0) {
                // The loop does not stop at a match, so if two entries share the code the last one
                // is returned; an entry without an ec key makes getString throw JSONException.
                for (int i = 0; i < dataJsonArray.length(); i++) {
                    JSONObject obj = dataJsonArray.getJSONObject(i);
                    if (!TextUtils.isEmpty(obj.getString("ec")) && ec.equals(obj.getString("ec"))) {
                        ecJsonObject = new JSONObject(obj.toString());
                    }
                }
            }
            if (ecJsonObject == null) {
                ecJsonObject = new JSONObject();
            } else {
                // The matched entry must also carry esc, otherwise JSONException reaches the
                // caller before triggerABtest runs.
                String ec_id = ecJsonObject.getString("ec");
                String esc_id = ecJsonObject.getString("esc");
                DSLXflowAPI.sharedInstance().triggerABtest(ec_id, esc_id, null, null);
            }
            return ecJsonObject;
        }
        return new JSONObject();
    }

    /**
     * Same cache lookup as fetchCacheABTestWithECCode, but an entry matches when any object in its
     * paramList has the given name.
     */
    public JSONObject fetchCacheABTestWithParam(String paramName) throws JSONException {
        // use the cache data
        abTestData = (PersistentABTestData) PersistentLoader.loadPersistent("key_abTest_experiment");
        if (!TextUtils.isEmpty(abTestData.get())) {
            JSONArray dataJsonArray = new JSONArray(abTestData.get());
            JSONObject ecJsonObject = null;
            if (dataJsonArray.length() > 0) {
                for (int i = 0; i < dataJsonArray.length(); i++) {
                    JSONObject obj = dataJsonArray.getJSONObject(i);
                    // equals(null) is true for the JSON null value, so entries whose paramList is
                    // explicitly null are skipped; a missing key makes get throw JSONException
                    // instead.
                    if (!obj.get("paramList").equals(null)) {
                        JSONArray paramJsonArray = obj.getJSONArray("paramList");
                        if (paramJsonArray.length() > 0) {
                            for (int j = 0; j < paramJsonArray.length(); j++) {
                                JSONObject paramObj = paramJsonArray.getJSONObject(j);
                                // Later matches overwrite earlier ones, so a parameter used by
                                // several experiments returns the last of them in the array.
                                if (!paramObj.get("name").equals(null) && paramName.equals(paramObj.getString("name"))) {
                                    ecJsonObject = new JSONObject(obj.toString());
                                }
                            }
                        }
                    }
                }
            }
            if (ecJsonObject == null) {
                ecJsonObject = new JSONObject();
            } else {
                String ec_id = ecJsonObject.getString("ec");
                String esc_id = ecJsonObject.getString("esc");
                DSLXflowAPI.sharedInstance().triggerABtest(ec_id, esc_id, null, null);
            }
            return ecJsonObject;
        }
        return new JSONObject();
    }


    /**
     * 获取 ab Test 下发的实验数据
     * (GET方式请求)
     */
    public void requestExperiments(String abServerUrl, String tenantCode, String sf) {
        // With sf "x" the URL becomes abServerUrl followed by "?sf=x"; sf is appended without
        // encoding.
        String requestUrl = abServerUrl + "?sf=" + sf;
        DSLXflowLog.i(TAG, "request url: " + requestUrl);
        // A null or empty value in any of the three inputs ends the call with no request and no
        // callback.
        if (TextUtils.isEmpty(abServerUrl)) {
            DSLXflowLog.i(TAG, "abServerUrl is empty and request cancel");
            return;
        }
        if (TextUtils.isEmpty(tenantCode)) {
            DSLXflowLog.i(TAG, "tenantCode is empty and request cancel");
            return;
        }
        if (TextUtils.isEmpty(sf)) {
            DSLXflowLog.i(TAG, "sf is empty and request cancel");
            return;
        }

        // headers
        Map<String, String> headers = new HashMap<>();
        headers.put("webgw-tenant-id", tenantCode);

        // get request
        RequestHelper.Builder builder = new RequestHelper.Builder(HttpMethod.GET, requestUrl);

        // use the cache data
        abTestData = (PersistentABTestData) PersistentLoader.loadPersistent("key_abTest_experiment");
        builder.header(headers)
                .jsonData(null)
                .callback(new HttpCallback.StringCallback() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        DSLXflowLog.d(TAG, "request body error code: " + errorCode + " error message: " + errorMessage);
                    }

                    @Override
                    public void onResponse(String result) {
                        try {
                            JSONObject requestJsonObject = new JSONObject(result);
                            // 存入文件缓存
                            int requestStatusCode = requestJsonObject.getInt("status");
                            if (requestStatusCode == 200) {
                                // 请求成功，返回正确状态码
                                requestJsonObject.getString("data");
                                // The previous cache is overwritten only on status 200; any other
                                // status leaves it in place.
                                abTestData.commit(requestJsonObject.getString("data"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks status or data, is dropped
                            // here and the cache stays unchanged.
                            e.printStackTrace();
                        }
                    }
                })
                .execute();
    }

}
