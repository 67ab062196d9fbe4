/*
 * Singleton that builds analytics records, queues them in memory and in SharedPreferences, and
 * uploads them from a single background thread. startWithConfigOptions must run first: until then
 * mContext is null and every track and profile call is dropped. Each record starts from
 * createData's device and session fields. Common, trace, dynamic and AB-test properties and the
 * caller's properties are then applied: keys that match a DSLXflowData field set that field, and
 * the rest go to extra_info. The mEvents list is guarded by its own monitor and shared by
 * recording threads, the flush task and the crash handler, and every change to it is written back
 * to storage. Activity and fragment lifecycle callbacks keep the current screen for later records
 * and record fragment page views.
 */
package com.minofen.analytics.android.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minofen.analytics.android.sdk.abtest.network.HttpCallback;
import com.minofen.analytics.android.sdk.abtest.network.HttpMethod;
import com.minofen.analytics.android.sdk.abtest.network.RequestHelper;
import com.minofen.analytics.android.sdk.data.DSLXflowData;
import com.minofen.analytics.android.sdk.data.PersistentLoader;
import com.minofen.analytics.android.sdk.exposure.ExposureManager;
import com.minofen.analytics.android.sdk.util.AESUtil;
import com.minofen.analytics.android.sdk.util.DSLXflowUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk核心：事件记录为 DSLXflowData，存入待上报队列（同时存在本地），
 * 每隔 flushInterval 在后台线程以 json 数组 POST 到 DSLXflowConfigOptions 的 serverUrl，
 * 上报失败的事件留在队列里下次再报。
 */
public class DSLXflowAPI {
    private static final String TAG = "DSLXflowAPI";
    private static final String SDK_VERSION = "1.0.0";
    /**
     * SharedPreferences file holding the queue, the generated id, the account and the install flag
     * under the keys below.
     */
    private static final String SP_NAME = "com.minofen.analytics.android.sdk";
    private static final String KEY_EVENTS = "key_events";
    private static final String KEY_UUID = "key_uuid";
    private static final String KEY_ACCOUNT_ID = "key_account_id";
    private static final String KEY_APP_INSTALL = "key_app_install";
    /**
     * Type of ordinary events; profile calls pass their own type strings such as profile_set.
     */
    private static final String TYPE_EVENT = "event";

    /**
     * Only DEBUG_OFF silences per-record logging; any other value logs each record as it is
     * queued.
     */
    public enum DebugMode {
        DEBUG_OFF,
        DEBUG_AND_TRACK
    }

    /**
     * Created lazily under the class lock in sharedInstance and never replaced.
     */
    private static DSLXflowAPI sInstance;

    /**
     * Assigned last in start, so non-null means setup is finished; it is also the application
     * context used for every system service lookup.
     */
    private Context mContext;
    private DSLXflowConfigOptions mConfigOptions;
    private SharedPreferences mPreferences;
    // 待上报事件，改动后写回本地
    private final List<JSONObject> mEvents = new ArrayList<>();
    /**
     * One thread runs both the periodic flush and the follow-up flush after a success, so flushes
     * never overlap on it.
     */
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the current periodic flush, cancelled and replaced whenever the interval changes.
     */
    private ScheduledFuture<?> mFlushFuture;
    /**
     * True while a batch is being sent; read and written only under the mEvents lock, so a second
     * flush returns instead of sending the same records twice.
     */
    private boolean mFlushing = false;
    /**
     * Milliseconds between flushes, 15 s by default.
     */
    private int mFlushInterval = 15 * 1000;
    /**
     * Largest number of queued records sent in one request.
     */
    private int mFlushBulkMaxSize = 50;
    private final long mExposureInterval = 1000;

    /**
     * Session id and time are fixed once in start, so every record from one process run shares
     * them.
     */
    private String mSessionId = "";
    private String mSessionTime = "";
    private String mAccountId = "";
    private String mOaid = "";
    private String mIdfa = "";
    // 不上报的属性名
    private Set<String> mPropertyInterceptor = new HashSet<>();
    private JSONObject mCommonProperties;
    private JSONObject mTraceProperties;
    private DSLXflowDynamicSuperProperties mDynamicSuperProperties;
    private DSLErrorCallBack mErrorCallBack;
    /**
     * WeakHashMap so attached properties do not keep a discarded view alive; every access is
     * synchronized on the map because the map itself is not thread safe.
     */
    private final Map<View, JSONObject> mViewProperties = new WeakHashMap<>();

    private boolean mTrackFragmentAppViewScreen = false;
    private final List<Class<?>> mAutoTrackFragments = new ArrayList<>();
    private final List<Class<?>> mIgnoredFragments = new ArrayList<>();
    private boolean mTrackAppCrash = false;
    /**
     * Keeps the default uncaught exception handler from being wrapped twice; mTrackAppCrash alone
     * turns recording on and off.
     */
    private boolean mCrashHandlerInstalled = false;
    private boolean mDisableTrackDeviceId = false;
    private boolean mDisableTrackImei = false;
    private boolean mDisableTrackPhoneNumber = false;
    private boolean mGPSLocation = false;
    private boolean mEnableEncrypt = false;
    private boolean mEncodeLocalData = false;
    private boolean mConvertIlogFourData = false;
    private boolean mEnableCollectionData = true;
    private DebugMode mDebugMode = DebugMode.DEBUG_OFF;
    private String mABTestEcCode;
    private String mABTestParamName;
    private boolean mABTestEnabled = false;
    // 可视化圈选、热图：sdk中没有这部分上报，这里只保存配置
    private boolean mVisualizedConfirmDialog = false;
    private boolean mHeatMap = false;
    private boolean mVisualizedAutoTrack = false;
    private String mVisualizedServerUrl;

    private DSLXflowAPI() {
    }

    /**
     * synchronized so concurrent first calls all receive the same instance.
     */
    public static synchronized DSLXflowAPI sharedInstance() {
        if (sInstance == null) {
            sInstance = new DSLXflowAPI();
        }
        return sInstance;
    }

    /**
     * 初始化sdk，只有第一次调用有效
     */
    public static void startWithConfigOptions(Context context, DSLXflowConfigOptions configOptions) {
        // The application context is passed so the instance never holds an activity, and so the
        // Application check in start can register lifecycle callbacks.
        sharedInstance().start(context.getApplicationContext(), configOptions);
    }

    private synchronized void start(Context context, DSLXflowConfigOptions configOptions) {
        // Returns at once after a completed start, so later calls do nothing even with different
        // options.
        if (mContext != null) {
            return;
        }
        mConfigOptions = configOptions;
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        PersistentLoader.initLoader(context);
        mAccountId = mPreferences.getString(KEY_ACCOUNT_ID, "");
        mSessionId = UUID.randomUUID().toString();
        mSessionTime = formatTime(System.currentTimeMillis());
        // Records left from an earlier run are loaded before any new one is added, so they stay
        // ahead of new ones and are sent first.
        loadEvents();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        // Assigned only after loading and registration, because addEvent treats a non-null
        // mContext as ready.
        mContext = context;
        // The first periodic flush runs mFlushInterval ms from now.
        scheduleFlush();
    }

    /*---------------------------- 事件 ----------------------------*/

    /**
     * @param eventName  事件名
     * @param properties 与 DSLXflowData 字段同名的属性（可带$前缀）写入该字段，其余写入 extra_info
     * @param extraInfo  整体以 json 写入 extra_info
     */
    public void track(String eventName, JSONObject properties, JSONObject extraInfo) {
        addEvent(TYPE_EVENT, eventName, properties, extraInfo);
    }

    public void trackAppInstall() {
        trackAppInstall(null);
    }

    /**
     * 安装事件，每次安装只记录一次
     */
    public void trackAppInstall(JSONObject properties) {
        // Does nothing before start, when there are no preferences yet, or once the stored flag is
        // set.
        if (mPreferences == null || mPreferences.getBoolean(KEY_APP_INSTALL, false)) {
            return;
        }
        track("$AppInstall", properties, null);
        mPreferences.edit().putBoolean(KEY_APP_INSTALL, true).apply();
    }

    /**
     * 页面浏览（h5页面切换）
     */
    public void trackViewScreen(String previousUrl, JSONObject properties, String url, String title) {
        try {
            JSONObject allProperties = new JSONObject();
            // Caller properties go in first and the three screen keys are put after them, so those
            // keys always hold the argument values; addEvent later maps each key, with $ removed,
            // onto a DSLXflowData field when one exists.
            DSLXflowUtils.mergeJSONObject(properties, allProperties);
            allProperties.put("$previous_screen_name", previousUrl);
            allProperties.put("$screen_name", url);
            allProperties.put("$title", title);
            track("$AppViewScreen", allProperties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * h5传来的事件，eventName 为空时取 properties 里的 event_name
     */
    public void handleTrackEvent(String eventName, JSONObject properties, boolean fromH5) {
        if (properties == null) {
            return;
        }
        try {
            // Copies through a string round trip so adding sdk_type leaves the caller's object
            // unchanged.
            JSONObject allProperties = new JSONObject(properties.toString());
            // An sdk_type the page already sent is kept; otherwise H5 is added, and addEvent
            // writes it over createData's sdk_type value when DSLXflowData declares that field.
            if (fromH5 && !allProperties.has("sdk_type")) {
                allProperties.put("sdk_type", "H5");
            }
            // If the properties carry event_name, it is written over eventName, because caller
            // keys are applied after setEvent_name.
            track(eventName, allProperties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    public void trackViewExposure(View view, JSONObject properties) {
        try {
            // Starts from the view's own properties from DSLXflowAutoTrackHelper, then merges the
            // caller's properties into them.
            JSONObject allProperties = DSLXflowAutoTrackHelper.getViewProperties(view);
            DSLXflowUtils.mergeJSONObject(properties, allProperties);
            track("$AppViewExposure", allProperties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    public void trackDialogExposure(Dialog dialog, JSONObject properties) {
        try {
            JSONObject allProperties = new JSONObject();
            // The runtime class name is used, so a dialog subclass reports its own name rather
            // than Dialog.
            allProperties.put("$element_type", dialog.getClass().getName());
            DSLXflowUtils.mergeJSONObject(properties, allProperties);
            track("$AppDialogExposure", allProperties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * 号段分组触发事件
     */
    public void triggerABtest(String logicCode, String paramName, String paramValue, JSONObject properties) {
        try {
            JSONObject extraInfo = new JSONObject();
            DSLXflowUtils.mergeJSONObject(properties, extraInfo);
            extraInfo.put("logicCode", logicCode);
            extraInfo.put("paramName", paramName);
            extraInfo.put("paramValue", paramValue);
            // Everything is passed as extraInfo, so logicCode, paramName and paramValue go to
            // extra_info unchanged instead of being matched against record fields.
            track("$ABTestTrigger", null, extraInfo);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * 设置号段分组，开启后每条事件的 extra_info 带上 ecCode、paramName
     */
    public void setABTestConfig(String ecCode, String paramName, Boolean enable) {
        mABTestEcCode = ecCode;
        mABTestParamName = paramName;
        // Boolean.TRUE.equals treats null as false instead of throwing on unboxing.
        mABTestEnabled = Boolean.TRUE.equals(enable);
    }

    public void trackFragmentAppViewScreen() {
        mTrackFragmentAppViewScreen = true;
    }

    public void enableAutoTrackFragments(List<Class<?>> fragments) {
        // Also turns fragment tracking on; once the list is non-empty, only these exact classes
        // are recorded.
        mTrackFragmentAppViewScreen = true;
        mAutoTrackFragments.addAll(fragments);
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        // The ignore list takes priority over the allow list in isFragmentTracked.
        mIgnoredFragments.addAll(fragments);
    }

    /**
     * 崩溃事件：崩溃时记录 $AppCrashed 并同步写入本地，下次启动后上报
     */
    public void trackAppCrash() {
        mTrackAppCrash = true;
        if (mCrashHandlerInstalled) {
            return;
        }
        mCrashHandlerInstalled = true;
        // The previous handler is captured so that it still runs after the record is saved,
        // keeping normal crash handling.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // Checked at crash time, so disableTrackAppCrash stops recording without removing
                // the handler.
                if (mTrackAppCrash) {
                    try {
                        JSONObject extraInfo = new JSONObject();
                        extraInfo.put("app_crashed_reason", Log.getStackTraceString(throwable));
                        track("$AppCrashed", null, extraInfo);
                        // Saved with commit under the lock because the process may end right
                        // after; apply writes in the background and might not finish first.
                        synchronized (mEvents) {
                            saveEvents(true);
                        }
                    } catch (Exception e) {
                        DSLXflowLog.printStackTrace(e);
                    }
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public void disableTrackAppCrash() {
        mTrackAppCrash = false;
    }

    /*---------------------------- 用户属性 ----------------------------*/

    public void login(String accountId) {
        // Stored so it survives restarts, and start reads it back; records already queued keep the
        // account they were created with.
        mAccountId = accountId;
        if (mPreferences != null) {
            mPreferences.edit().putString(KEY_ACCOUNT_ID, accountId).apply();
        }
    }

    public void profileSet(JSONObject properties) {
        // Profile calls pass the properties as extraInfo with an empty event name, so every key
        // goes to extra_info as given and none is matched to a record field.
        addEvent("profile_set", "", null, properties);
    }

    public void profileSet(String property, Object value) {
        profileSet(singleProperty(property, value));
    }

    public void profileSetOnce(JSONObject properties) {
        addEvent("profile_set_once", "", null, properties);
    }

    public void profileSetOnce(String property, Object value) {
        profileSetOnce(singleProperty(property, value));
    }

    public void profileAppend(String property, Set<String> values) {
        // The set becomes a JSON array, e.g. {"tags":["a","b"]}.
        addEvent("profile_append", "", null, singleProperty(property, new JSONArray(values)));
    }

    public void profileAppend(String property, String value) {
        addEvent("profile_append", "", null, singleProperty(property, new JSONArray().put(value)));
    }

    public void profileIncrement(String property, Number value) {
        addEvent("profile_increment", "", null, singleProperty(property, value));
    }

    public void profileIncrement(Map<String, ? extends Number> properties) {
        // The map becomes a JSON object with the same keys and numbers.
        addEvent("profile_increment", "", null, new JSONObject(properties));
    }

    public void profileUnset(Set<String> properties) {
        JSONObject unset = new JSONObject();
        for (String property : properties) {
            try {
                // Each name maps to true, e.g. {"age":true,"city":true}.
                unset.put(property, true);
            } catch (JSONException e) {
                DSLXflowLog.printStackTrace(e);
            }
        }
        addEvent("profile_unset", "", null, unset);
    }

    public void profileDelete() {
        // Sends only the SDK and shared properties; extra_info is set only if shared properties
        // spill into it.
        addEvent("profile_delete", "", null, null);
    }

    /**
     * Returns an empty object if put throws, for example for a NaN number.
     */
    private static JSONObject singleProperty(String property, Object value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(property, value);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
        return properties;
    }

    /*---------------------------- 设置 ----------------------------*/

    public void enableLog(boolean enable) {
        DSLXflowLog.setEnableLog(enable);
    }

    /**
     * 非 DEBUG_OFF 时每条事件都打日志
     */
    public void setDebugMode(DebugMode debugMode) {
        mDebugMode = debugMode;
    }

    public void setmDisableTrackDeviceId(boolean disable) {
        // Read in createData, so the change affects records created afterwards, not ones already
        // queued.
        mDisableTrackDeviceId = disable;
    }

    public void setmDisableTrackImei(boolean disable) {
        mDisableTrackImei = disable;
    }

    public void setmDisableTrackPhoneNumber(boolean disable) {
        mDisableTrackPhoneNumber = disable;
    }

    public void openGPSLocation() {
        mGPSLocation = true;
    }

    public void clearGPSLocation() {
        mGPSLocation = false;
    }

    public void setTraceProperties(JSONObject properties) {
        // Kept by reference and merged on every record, so later changes to the caller's object
        // appear in following records.
        mTraceProperties = properties;
    }

    public void setCommnonPropertes(JSONObject properties) {
        mCommonProperties = properties;
    }

    public void registerDynamicSuperProperties(DSLXflowDynamicSuperProperties dynamicSuperProperties) {
        // getDynamicSuperProperties is called for every record, on the thread that records it.
        mDynamicSuperProperties = dynamicSuperProperties;
    }

    public void registerErrorCallBack(DSLErrorCallBack callBack) {
        mErrorCallBack = callBack;
    }

    /**
     * @param properties 逗号分隔的属性名，这些属性不上报；每次调用替换之前的设置
     */
    public void setPropertyInterceptor(String properties) {
        // Splits on commas and trims each part, so "a, b,,c" gives a, b and c; a null or empty
        // string clears the filter.
        Set<String> interceptor = new HashSet<>();
        if (!TextUtils.isEmpty(properties)) {
            for (String property : properties.split(",")) {
                if (!property.trim().isEmpty()) {
                    interceptor.add(property.trim());
                }
            }
        }
        // The new set is built aside and swapped in whole, so a flush iterating the old set never
        // sees it change.
        mPropertyInterceptor = interceptor;
    }

    /**
     * 上报内容用 AESUtil 加密（hex字符串）
     */
    public void setEnableEncrypt(boolean enable) {
        // Read at each flush, so it also applies to records queued before the change.
        mEnableEncrypt = enable;
    }

    /**
     * 本地保存的待上报事件用 AESUtil 加密
     */
    public void setmEncodeLocalData(boolean enable) {
        mEncodeLocalData = enable;
        // Rewrites the stored queue at once in the new form; loadEvents tells the two forms apart
        // by a leading [.
        synchronized (mEvents) {
            if (mPreferences != null) {
                saveEvents(false);
            }
        }
    }

    public void setFlushBulkMaxSize(int flushBulkMaxSize) {
        // Takes effect at the next flush.
        mFlushBulkMaxSize = flushBulkMaxSize;
    }

    /**
     * @param flushInterval 上报间隔，毫秒
     */
    public void setFlushInterval(int flushInterval) {
        // Before start this only stores the value, which start then uses; after start the running
        // schedule is replaced.
        mFlushInterval = flushInterval;
        if (mContext != null) {
            scheduleFlush();
        }
    }

    public void setEnableCollectionData(boolean enable) {
        // While false, addEvent drops new records, but records already queued are still flushed.
        mEnableCollectionData = enable;
    }

    public void setConvertIlogFourData() {
        mConvertIlogFourData = true;
    }

    public void setOaid(String oaid) {
        // Copied as given into every later record; nothing here reads it from the system.
        mOaid = oaid;
    }

    public void setIdfa(String idfa) {
        mIdfa = idfa;
    }

    public void enableVisualizedAutoTrackConfirmDialog(boolean enable) {
        mVisualizedConfirmDialog = enable;
    }

    public void enableHeatMap() {
        mHeatMap = true;
    }

    public void enableVisualizedAutoTrack() {
        mVisualizedAutoTrack = true;
    }

    public void setmVisualizedServerUrl(String serverUrl) {
        mVisualizedServerUrl = serverUrl;
    }

    public long getExposureInterval() {
        return mExposureInterval;
    }

    /*---------------------------- 视图属性 ----------------------------*/

    public JSONObject getViewProperties(View view) {
        synchronized (mViewProperties) {
            return mViewProperties.get(view);
        }
    }

    public void setViewProperties(View view, JSONObject properties) {
        synchronized (mViewProperties) {
            mViewProperties.put(view, properties);
        }
    }

    /**
     * With no entry the caller's object itself is stored; otherwise its keys are merged into the
     * stored object.
     */
    public void addViewProperties(View view, JSONObject properties) {
        synchronized (mViewProperties) {
            JSONObject viewProperties = mViewProperties.get(view);
            if (viewProperties == null) {
                mViewProperties.put(view, properties);
                return;
            }
            try {
                DSLXflowUtils.mergeJSONObject(properties, viewProperties);
            } catch (JSONException e) {
                DSLXflowLog.printStackTrace(e);
            }
        }
    }

    /*---------------------------- 设备信息 ----------------------------*/

    /**
     * 设备id（ANDROID_ID），关闭 deviceid 采集时为空
     */
    @SuppressLint("HardwareIds")
    public String dslDeviceID() {
        if (mDisableTrackDeviceId || mContext == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns an empty string instead of null so the field is always present, because
        // toJSONObject leaves null fields out.
        return androidId == null ? "" : androidId;
    }

    /**
     * 追踪用的设备id：sdk第一次使用时生成的 UUID
     */
    public synchronized String dslTrackDeviceID() {
        // synchronized so two first callers cannot each generate and store a different id; before
        // start it returns an empty string and stores nothing.
        if (mPreferences == null) {
            return "";
        }
        String uuid = mPreferences.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mPreferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * 给h5的设备信息：sdk内置属性（已去掉拦截的属性）
     */
    public JSONObject sdkToH5Info() {
        if (mContext == null) {
            return new JSONObject();
        }
        try {
            // Built fresh from createData, so it has no type or event name, and filtered as an
            // upload is, so intercepted properties never reach the page.
            return interceptProperties(toJSONObject(createData()));
        } catch (Exception e) {
            DSLXflowLog.printStackTrace(e);
            return new JSONObject();
        }
    }

    public String getSDKData() {
        return sdkToH5Info().toString();
    }

    /*---------------------------- 记录与上报 ----------------------------*/

    private void addEvent(String type, String eventName, JSONObject properties, JSONObject extraInfo) {
        // Checked first, so nothing is built or stored before start or while collection is off.
        if (mContext == null || !mEnableCollectionData) {
            DSLXflowLog.i(TAG, "sdk未初始化或已关闭数据采集，不记录事件: " + eventName);
            return;
        }
        try {
            DSLXflowData data = createData();
            data.setType(type);
            data.setEvent_name(eventName);
            JSONObject allProperties = new JSONObject();
            // Sources are applied in this order: common, trace, dynamic, AB-test keys, then the
            // call's own properties.
            DSLXflowUtils.mergeJSONObject(mCommonProperties, allProperties);
            DSLXflowUtils.mergeJSONObject(mTraceProperties, allProperties);
            if (mDynamicSuperProperties != null) {
                DSLXflowUtils.mergeJSONObject(mDynamicSuperProperties.getDynamicSuperProperties(), allProperties);
            }
            if (mABTestEnabled) {
                allProperties.put("ecCode", mABTestEcCode);
                allProperties.put("paramName", mABTestParamName);
            }
            DSLXflowUtils.mergeJSONObject(properties, allProperties);
            // extraInfo goes in first, and property keys with no matching field are put after it,
            // so for the same key the property value replaces the extraInfo value.
            JSONObject extra = new JSONObject();
            DSLXflowUtils.mergeJSONObject(extraInfo, extra);
            Iterator<String> keys = allProperties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key such as $title writes over createData's value when DSLXflowData declares a
                // field named title; a key with no such field, e.g. color, goes to extra_info.
                if (!setField(data, key, allProperties.get(key))) {
                    extra.put(key, allProperties.get(key));
                }
            }
            // When nothing spilled over, extra_info stays null and is left out of the JSON.
            if (extra.length() > 0) {
                data.setExtra_info(extra.toString());
            }
            // The stored form is the full field map; property filtering happens later, when a
            // batch is sent.
            JSONObject event = toJSONObject(data);
            if (mDebugMode != DebugMode.DEBUG_OFF) {
                DSLXflowLog.i(TAG, "track: " + event);
            }
            // The record is added and persisted under one lock so storage matches the list; each
            // record rewrites the whole queue.
            synchronized (mEvents) {
                mEvents.add(event);
                saveEvents(false);
            }
        } catch (Exception e) {
            // Any failure drops only this record, and callers never see an exception.
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * sdk内置属性
     */
    private DSLXflowData createData() {
        DSLXflowData data = new DSLXflowData();
        long now = System.currentTimeMillis();
        // mConfigOptions is set in start, so this must not run earlier; callers check mContext
        // first.
        data.setMarket_id(mConfigOptions.marketId);
        data.setSource_id(mConfigOptions.sourceId);
        data.setSdk_type("Android");
        data.setSdk_version(SDK_VERSION);
        // Both forms come from one clock read, so the readable time and the millisecond stamp
        // always agree.
        data.setEvent_time(formatTime(now));
        data.setEvent_timestamp(String.valueOf(now));
        // A new trace id for each record, unlike the session fields, which stay the same for the
        // whole run.
        data.setTrace_id(UUID.randomUUID().toString());
        data.setSession_id(mSessionId);
        data.setSession_time(mSessionTime);
        data.setPlatform_os_version("Android " + Build.VERSION.RELEASE);
        // uid and uuid both carry the generated tracking id, not ANDROID_ID.
        data.setUid(dslTrackDeviceID());
        data.setUuid(dslTrackDeviceID());
        data.setAccountId(mAccountId);
        data.setDevice_id(dslDeviceID());
        data.setAndroid_id(dslDeviceID());
        data.setIMEI(mDisableTrackImei ? "" : getImei());
        data.setPhone(mDisableTrackPhoneNumber ? "" : getPhoneNumber());
        data.setOAID(mOaid);
        data.setIdfa(mIdfa);
        data.setNetwork(getNetworkType());
        data.setCarrier(getCarrier());
        data.setDevice_model(Build.MODEL);
        data.setDevice_brand(Build.BRAND);
        data.setCpu_model(Build.HARDWARE);
        // The first ABI is the preferred one; the length check covers an empty array.
        data.setCpu_abi(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        data.setResolution(metrics.widthPixels + "x" + metrics.heightPixels);
        data.setLanguage(Locale.getDefault().getLanguage());
        // A failed package lookup only leaves the app fields null, so they are missing from the
        // JSON.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            data.setApp_name(String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager)));
            data.setApp_version(packageInfo.versionName);
            data.setBundle_id(mContext.getPackageName());
        } catch (Exception e) {
            DSLXflowLog.printStackTrace(e);
        }
        // Screen and title come from the last resumed activity or fragment, as set by the
        // lifecycle callbacks below.
        data.setScreen_name(DSLXflowAutoTrackHelper.getNowTempUrl());
        data.setTitle(DSLXflowAutoTrackHelper.getNowTitle());
        if (mGPSLocation) {
            setLocation(data);
        }
        if (mConvertIlogFourData) {
            data.setConvertIlogFourData("Y");
        }
        return data;
    }

    /**
     * 属性名（去掉$前缀）与 DSLXflowData 字段同名时写入该字段
     */
    private static boolean setField(DSLXflowData data, String key, Object value) {
        // Only one leading $ is stripped, e.g. $title becomes title; the value is stored as its
        // String form, so 3 becomes "3" and JSON null becomes "null".
        String name = key.startsWith("$") ? key.substring(1) : key;
        try {
            Field field = DSLXflowData.class.getDeclaredField(name);
            // Static fields are never written, so constants are not touched.
            if (Modifier.isStatic(field.getModifiers())) {
                return false;
            }
            field.setAccessible(true);
            field.set(data, String.valueOf(value));
            return true;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field tells addEvent that the key belongs in extra_info.
            return false;
        }
    }

    /**
     * DSLXflowData 的字段转为 json，字段名即 json 的 key，值为 null 的字段不写
     */
    private static JSONObject toJSONObject(DSLXflowData data) throws JSONException, IllegalAccessException {
        JSONObject json = new JSONObject();
        // Only fields declared on DSLXflowData itself are read, not inherited ones; null fields
        // are skipped so unset values do not appear.
        for (Field field : DSLXflowData.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(data);
            if (value != null) {
                json.put(field.getName(), value);
            }
        }
        return json;
    }

    private JSONObject interceptProperties(JSONObject event) throws JSONException {
        // Works on a string copy so the queued record keeps every property; only the copy that is
        // sent or returned loses the filtered names.
        JSONObject result = new JSONObject(event.toString());
        for (String property : mPropertyInterceptor) {
            result.remove(property);
        }
        return result;
    }

    private synchronized void scheduleFlush() {
        if (mFlushFuture != null) {
            // cancel(false) lets a flush that is already running finish; the new schedule starts a
            // full interval later.
            mFlushFuture.cancel(false);
        }
        // With a fixed delay, each wait is counted from the end of the previous run.
        mFlushFuture = mExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, mFlushInterval, mFlushInterval, TimeUnit.MILLISECONDS);
    }

    /**
     * 取队列前 flushBulkMaxSize 条，以 json 数组 POST 到 serverUrl；成功后移出队列，队列里还有事件时接着上报
     */
    private void flush() {
        final List<JSONObject> batch;
        synchronized (mEvents) {
            // Returns when a send is in progress or nothing is queued; the flag is checked and set
            // under the same lock that takes the snapshot.
            if (mFlushing || mEvents.isEmpty()) {
                return;
            }
            // Copies the oldest records, e.g. 120 queued with a maximum of 50 gives records 0 to
            // 49; the copy lets recording go on during the send.
            batch = new ArrayList<>(mEvents.subList(0, Math.min(mFlushBulkMaxSize, mEvents.size())));
            mFlushing = true;
        }
        try {
            JSONArray array = new JSONArray();
            for (JSONObject event : batch) {
                // Filtering is applied to copies at send time, so a change to the interceptor also
                // affects records already queued.
                array.put(interceptProperties(event));
            }
            String data = array.toString();
            if (mEnableEncrypt) {
                // When encryption is on, the request body is the AESUtil output instead of the
                // JSON array text.
                data = AESUtil.encrypt(data);
            }
            new RequestHelper.Builder(HttpMethod.POST, mConfigOptions.serverUrl)
                    .jsonData(data)
                    .callback(new HttpCallback.StringCallback() {
                        // Set in onResponse and read in onAfter to decide whether to go on with
                        // the next batch.
                        private boolean success = false;

                        @Override
                        public void onResponse(String result) {
                            success = true;
                            synchronized (mEvents) {
                                // Removes the exact objects that were sent, so records added
                                // during the send stay queued.
                                mEvents.removeAll(batch);
                                saveEvents(false);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            // Nothing is removed, so the same batch is sent again at the next
                            // scheduled flush.
                            DSLXflowLog.i(TAG, "上报失败，事件留到下次上报: " + errorCode + " " + errorMessage);
                            if (mErrorCallBack != null) {
                                mErrorCallBack.onError(errorCode, errorMessage);
                            }
                        }

                        @Override
                        public void onAfter() {
                            synchronized (mEvents) {
                                // Cleared under the mEvents lock so that the next flush sees it.
                                mFlushing = false;
                            }
                            // After a success the next batch is queued at once, e.g. 120 records
                            // go out as 50, 50 and 20 without waiting; after a failure the next
                            // attempt waits for the schedule.
                            if (success) {
                                mExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        flush();
                                    }
                                });
                            }
                        }
                    })
                    .execute();
        } catch (Exception e) {
            // If building or starting the request throws, the flag is released so the next flush
            // can try again.
            synchronized (mEvents) {
                mFlushing = false;
            }
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * 读取本地保存的待上报事件（加密保存的不以 [ 开头）
     */
    private void loadEvents() {
        String events = mPreferences.getString(KEY_EVENTS, "");
        if (TextUtils.isEmpty(events)) {
            return;
        }
        try {
            // Plain JSON starts with [ and anything else is treated as AESUtil output, so either
            // stored form loads whatever the current setting is.
            if (!events.startsWith("[")) {
                events = AESUtil.decrypt(events);
            }
            JSONArray array = new JSONArray(events);
            synchronized (mEvents) {
                for (int i = 0; i < array.length(); i++) {
                    mEvents.add(array.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            // A value that cannot be decrypted or parsed loads nothing, and the next save
            // overwrites it.
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * 调用方需持有 mEvents 锁
     * @param sync true 时同步写入（崩溃时用）
     */
    private void saveEvents(boolean sync) {
        String events = new JSONArray(mEvents).toString();
        // If encryption throws, the plain JSON is stored, which loadEvents can still read.
        if (mEncodeLocalData) {
            try {
                events = AESUtil.encrypt(events);
            } catch (Exception e) {
                DSLXflowLog.printStackTrace(e);
            }
        }
        SharedPreferences.Editor editor = mPreferences.edit().putString(KEY_EVENTS, events);
        // commit blocks until the value is written; apply returns at once and writes in the
        // background.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    private static String formatTime(long time) {
        // A new formatter on each call because SimpleDateFormat is not thread safe; the device's
        // default time zone is used.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String getImei() {
        // Any failure, such as a missing permission or no telephony service, gives an empty
        // string.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String getPhoneNumber() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String phone = telephonyManager.getLine1Number();
            return phone == null ? "" : phone;
        } catch (Exception e) {
            return "";
        }
    }

    private String getCarrier() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String carrier = telephonyManager.getNetworkOperatorName();
            return carrier == null ? "" : carrier;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    private String getNetworkType() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active or connected network gives an empty string.
            if (networkInfo == null || !networkInfo.isConnected()) {
                return "";
            }
            // Any connected type other than Wi-Fi, e.g. ethernet, is reported as mobile.
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    private void setLocation(DSLXflowData data) {
        try {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // The network provider is tried first and GPS only when it has no fix; with neither,
            // latitude and longitude stay unset.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location != null) {
                data.setLatitude(String.valueOf(location.getLatitude()));
                data.setLongitude(String.valueOf(location.getLongitude()));
            }
        } catch (Exception e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /*---------------------------- 页面 ----------------------------*/

    private boolean isFragmentTracked(Class<?> fragmentClass) {
        // Ignored classes win; an empty allow list means every other fragment is tracked, and
        // matching is by exact class, not by subclass.
        if (mIgnoredFragments.contains(fragmentClass)) {
            return false;
        }
        return mAutoTrackFragments.isEmpty() || mAutoTrackFragments.contains(fragmentClass);
    }

    private static String getTitle(Activity activity) {
        return activity == null || activity.getTitle() == null ? "" : activity.getTitle().toString();
    }

    /**
     * fragment 页面浏览：fragment resume 时记录 $AppViewScreen
     */
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            // Hidden fragments, such as inactive tabs, are skipped even when resumed.
            if (!mTrackFragmentAppViewScreen || f.isHidden() || !isFragmentTracked(f.getClass())) {
                return;
            }
            try {
                String title = getTitle(f.getActivity());
                JSONObject fragmentProperties = new JSONObject();
                fragmentProperties.put("$screen_name", f.getClass().getName());
                fragmentProperties.put("$title", title);
                // The previous screen must be read before setNowScreen replaces it; otherwise both
                // names would be the same.
                String previousScreen = DSLXflowAutoTrackHelper.getNowTempUrl();
                DSLXflowAutoTrackHelper.setNowScreen(f.getClass().getName(), title, fragmentProperties);
                // A copy is tracked so that $previous_screen_name stays out of the properties
                // saved as the current screen.
                JSONObject properties = new JSONObject(fragmentProperties.toString());
                properties.put("$previous_screen_name", previousScreen);
                track("$AppViewScreen", properties, null);
            } catch (JSONException e) {
                DSLXflowLog.printStackTrace(e);
            }
        }
    };

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Registered recursively so nested child fragments are reported too; only
            // FragmentActivity hosts are covered.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Sets the current screen on every resume so records created afterwards carry this
            // activity, until a fragment resumes and replaces it; activities themselves record no
            // page view here.
            DSLXflowAutoTrackHelper.setNowScreen(activity.getClass().getName(), getTitle(activity), null);
            ExposureManager.onActivityResumedExposureView(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            ExposureManager.onActivityPausedExposureView(activity);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ExposureManager.onActivityDestroyedExposureView(activity);
        }
    };
}
