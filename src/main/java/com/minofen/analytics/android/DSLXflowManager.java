/*
 * Wraps the analytics SDK singleton behind one app-facing object, so app code can configure it,
 * identify users and record events in one place. init is where startWithConfigOptions runs; every
 * other method then works on DSLXflowAPI.sharedInstance(). The custom-event methods all follow one
 * pattern. They build two JSONObjects, add the current screen name and fragment properties from
 * DSLXflowAutoTrackHelper when a temp URL is present, and send both as a "$AppCustom" event. The
 * same object is also exposed to WebView JavaScript, so H5 pages can post events and read device
 * info through the two @JavascriptInterface methods.
 */
package com.minofen.analytics.android;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.minofen.analytics.android.sdk.DSLErrorCallBack;
import com.minofen.analytics.android.sdk.DSLXflowAPI;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowConfigOptions;
import com.minofen.analytics.android.sdk.DSLXflowDynamicSuperProperties;
import com.minofen.analytics.android.sdk.DSLXflowLog;
import com.minofen.analytics.android.sdk.abtest.ABTest;
import com.minofen.analytics.android.sdk.exposure.ExposureData;
import com.minofen.analytics.android.sdk.exposure.ExposureManager;
import com.minofen.analytics.android.sdk.util.DSLXflowUtils;
import com.minofen.analytics.android.sdk.webviewhook.WebViewHook;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk集成：对 DSLXflowAPI 的统一调用封装
 */
public class DSLXflowManager {

    /**
     * Private, so instances come only from getInstance.
     */
    private DSLXflowManager() {
    }

    /**
     * Log tag, used when setCustomPoint rejects an empty event name.
     */
    private static final String TAG = "DSLXflowManager";
    /**
     * Created lazily on the first getInstance call.
     */
    private static DSLXflowManager instance = null;
    /**
     * Public static session values that any class can read or overwrite directly; they start as an
     * empty id and zero times.
     */
    public static String session_id = "";
    public static long session_time = 0;
    public static long session_create_time = 0;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static DSLXflowManager getInstance() {
        if (instance == null) {
            instance = new DSLXflowManager();
        }
        return instance;

    }

    /**
     * 初始化sdk
     * @param context
     */
    public void init(Context context,String sourceId, String marketId, String project) {
        // All options are set on configOptions before startWithConfigOptions, because the options
        // object is handed to the SDK at that point.
        DSLXflowConfigOptions configOptions = new DSLXflowConfigOptions(project);
        // 设置数据来源
        configOptions.setSourceId(sourceId);
        configOptions.setMarketId(marketId);
        // 全埋点
        configOptions.setAutoTrackEventType(63);
        // 初始化SDK
        DSLXflowAPI.startWithConfigOptions(context, configOptions);

        // Everything from here on goes through sharedInstance, so it runs only after
        // startWithConfigOptions has received the options.
        DSLXflowAPI.sharedInstance().trackFragmentAppViewScreen();// fragment页浏览事件
        // 开启可视化圈选
        // 弹框展示设备信息
        DSLXflowAPI.sharedInstance().enableVisualizedAutoTrackConfirmDialog(true);
        // 热图
        DSLXflowAPI.sharedInstance().enableHeatMap();
        DSLXflowAPI.sharedInstance().enableVisualizedAutoTrack();
        // Static hook, applied once per init call.
        WebViewHook.hookWebView();//hook h5埋点
        // init always fires the install event, through the overload with no properties.
        trackAppInstall();//install事件
    }
    //触发install事件
    public void trackAppInstall() {
        DSLXflowAPI.sharedInstance().trackAppInstall();
    }

    //触发install事件
    public void trackAppInstall(JSONObject properties) {
        // Same install event as the overload above, but it carries the caller's properties.
        DSLXflowAPI.sharedInstance().trackAppInstall(properties);
    }

    //从后台恢复时的启动事件
    public void addAppStart() {
        // Sends "$AppStartPassively" with the single property "$resume_from_background" set to "Y"
        // and a null third argument; a failed put only prints a stack trace and the event is still
        // tracked.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$resume_from_background", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DSLXflowAPI.sharedInstance().track("$AppStartPassively", properties, null);
    }

    //注册登陆事件
    public static void registUser(String accountId) {
        // properties carries extra_info "register" and becomes the third track argument;
        // properties1 carries page context and is the second.
        try {
            JSONObject properties = new JSONObject();
            JSONObject properties1 = new JSONObject();
            properties.put("extra_info", "register");
            // The SDK login runs before the event is built and tracked, and a null accountId skips
            // only that step, not the event.
            setAccountId(accountId);
            // TextUtils.isEmpty is true for both null and "", so without a temp URL the event goes
            // out with no screen name or fragment properties.
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties1.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    // Passes the current fragment's properties and properties1 to mergeJSONObject;
                    // any exception there is printed, and the event is still tracked.
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Second argument is the page-context object, third is the extra_info object, the same
            // layout used by every "$AppCustom" call in this class.
            DSLXflowAPI.sharedInstance().track("$AppCustom", properties1, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //登陆事件
    public static void login(String accountId) {
        // Same flow as registUser, except properties1 also gets event_name "SignUp" and extra_info
        // is "login".
        try {
            JSONObject properties = new JSONObject();
            JSONObject properties1 = new JSONObject();
            properties1.put("event_name", "SignUp");
            properties.put("extra_info", "login");
            setAccountId(accountId);
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties1.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            DSLXflowAPI.sharedInstance().track("$AppCustom", properties1, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //退出登陆事件
    public static void logout() {
        // Unlike login and registUser, no account id is touched here; only extra_info "logout" and
        // the page context are sent.
        try {
            JSONObject properties = new JSONObject();
            JSONObject properties1 = new JSONObject();
            properties.put("extra_info", "logout");
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties1.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            DSLXflowAPI.sharedInstance().track("$AppCustom", properties1, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //注册登录用户
    public static void setAccountId(String accountId) {
        // Only null is filtered; an empty string is passed to the SDK login as is.
        if (accountId != null) {
            DSLXflowAPI.sharedInstance().login(accountId);
        }
    }

    /**
     * 返回设备id
     * @return
     */
    public String dslDeviceID() {
        // Pass-through to the SDK; dslTrackDeviceID below is a separate value from its own SDK
        // call.
        return DSLXflowAPI.sharedInstance().dslDeviceID();
    }

    /**
     * 返回追踪用的设备id
     * @return
     */
    public String dslTrackDeviceID() {
        return DSLXflowAPI.sharedInstance().dslTrackDeviceID();
    }

    /**
     * 页面浏览集成（fragment页面浏览）
     * @param events
     */
    public void enableFragmentAppViewScreen(List<Class<?>> events) {
        // Takes a list of fragment classes; ignoreFragmentAppViewScreen below takes the same kind
        // of list for exclusion.
        DSLXflowAPI.sharedInstance().enableAutoTrackFragments(events);
    }

    /**
     * 忽略fragment页面浏览
     * @param events
     */
    public void ignoreFragmentAppViewScreen(List<Class<?>> events) {
        DSLXflowAPI.sharedInstance().ignoreAutoTrackFragments(events);
    }

    /**
     * 是否开启debug模式，控制PrintLog，
     * 传个true开启debug模式，false关闭debug模式
     * @param enable
     */
    public void enableLog(boolean enable) {
        // One flag drives both logging and debug mode: true gives DEBUG_AND_TRACK and false gives
        // DEBUG_OFF.
        DSLXflowAPI.sharedInstance().enableLog(enable);
        if (!enable) {
            DSLXflowAPI.sharedInstance().setDebugMode(DSLXflowAPI.DebugMode.DEBUG_OFF);
        } else {
            DSLXflowAPI.sharedInstance().setDebugMode(DSLXflowAPI.DebugMode.DEBUG_AND_TRACK);

        }
    }

    /**
     * 是否开启app崩溃日志抓取。
     * 传个true为开启，false为关闭，
     * @param enable
     */
    public void enableTrackAppCrash(boolean enable) {
        // true calls trackAppCrash and false calls disableTrackAppCrash, so the choice is made
        // here rather than passed through.
        if (enable) {
            DSLXflowAPI.sharedInstance().trackAppCrash();
        } else {
            DSLXflowAPI.sharedInstance().disableTrackAppCrash();
        }
    }

    /**
     * 是否开启deviceid采集，传true为开启，false为关闭。
     * @param enable
     */
    public void enableTrackDeviceId(boolean enable) {
        // The SDK setter takes a disable flag, so the value is inverted: enable=true passes false.
        // The IMEI and phone-number setters below do the same.
        DSLXflowAPI.sharedInstance().setmDisableTrackDeviceId(!enable);

    }

    /**
     * 是否开启IMEI采集，传true为开启，false为关闭。
     * @param enable
     */
    public void enableTrackImei(boolean enable) {
        DSLXflowAPI.sharedInstance().setmDisableTrackImei(!enable);

    }

    /**
     * 是否开启android_phonenumber采集，传true为开启，false为关闭。
     * @param enable
     */
    public void enableTrackPhoneNumber(boolean enable) {
        DSLXflowAPI.sharedInstance().setmDisableTrackPhoneNumber(!enable);
    }

    /**
     * 打开GPS定位
     */
    public void openGPSLocation() {
        DSLXflowAPI.sharedInstance().openGPSLocation();
    }

    /**
     * 清除GPS定位信息
     */
    public void clearGPSLocation() {
        DSLXflowAPI.sharedInstance().clearGPSLocation();
    }

    /**
     * 用户属性
     * @param properties  Json属性
     */
    public void profileSet(JSONObject properties) {
        // A null object is dropped without calling the SDK; the other profile setters guard
        // against null in the same way.
        if (properties == null) return;
        DSLXflowAPI.sharedInstance().profileSet(properties);
    }

    /**
     *用户属性
     */
    public void profileSetOnce(JSONObject properties) {
        if (properties == null) return;
        DSLXflowAPI.sharedInstance().profileSetOnce(properties);
    }

    /**
     * 用户属性
     * @param property  Json属性
     * @param value Json属性对应的值
     */
    public void profileSet(String property, Object value) {
        // Both the name and the value must be non-null, or nothing is sent.
        if (property != null && value != null) {
            DSLXflowAPI.sharedInstance().profileSet(property, value);
        }
    }

    /**
     * 用户属性
     * @param property  Json属性
     * @param value Json属性对应的值
     */
    public void profileSetOnce(String property, Object value) {
        if (property != null && value != null) {
            DSLXflowAPI.sharedInstance().profileSetOnce(property, value);
        }
    }

    /**
     * 用户属性
     */
    public void profileAppend(String key, Set<String> values) {
        if (key != null && values != null) {
            DSLXflowAPI.sharedInstance().profileAppend(key, values);
        }
    }

    /**
     * 用户属性
     * @param key String 标签名称
     * @param value String 标签的属性值
     */
    public void profileAppend(String key, String value) {
        if (key != null && value !=null) {
            DSLXflowAPI.sharedInstance().profileAppend(key, value);
        }
    }

    /**
     * 用户属性
     * @param key String 标签名称
     * @param value Number 标签的属性值
     */
    public void profileIncrement(String key, Number value) {
        // Only the key is checked; a null value is still forwarded to profileIncrement.
        if (key == null) return;
        DSLXflowAPI.sharedInstance().profileIncrement(key, value);
    }

    /**
     * 用户属性
     * @param properties 属性名称与增量
     */
    public void profileIncrement(Map<String, ? extends Number> properties) {
        if (properties == null) return;
        DSLXflowAPI.sharedInstance().profileIncrement(properties);
    }

    /**
     *用户属性
     * @param propertyAndValues Set<String>
     */
    public void profileUnset(Set<String> propertyAndValues) {
        if (propertyAndValues == null) return;
        DSLXflowAPI.sharedInstance().profileUnset(propertyAndValues);
    }

    /**
     * 删除用户所有用户属性。
     */
    public void profileDelete() {
        DSLXflowAPI.sharedInstance().profileDelete();
    }


    /**
     * 设置追踪属性
     * @param properties
     */
    public void registerTraceProperties(JSONObject properties) {
        // Forwards to the SDK's setTraceProperties; a null object is ignored.
        if (properties == null) return;
        DSLXflowAPI.sharedInstance().setTraceProperties(properties);
    }

    /**
     * 公共属性
     * @param properties
     */
    public void setCommonPropertes(JSONObject properties) {
        if (properties == null) return;
        // Forwards to the SDK method spelled setCommnonPropertes.
        DSLXflowAPI.sharedInstance().setCommnonPropertes(properties);
    }

    /**
     * 设置属性拦截
     * @param propertiesArray
     */
    public void setInterceptor(String propertiesArray) {
        // Not null-checked; the string goes to setPropertyInterceptor exactly as given.
        DSLXflowAPI.sharedInstance().setPropertyInterceptor(propertiesArray);
    }

    /**
     * 是否开启加密功能
     * @param is
     */
    public void setEnableEncrypt(boolean is) {
        DSLXflowAPI.sharedInstance().setEnableEncrypt(is);
    }


    /**
     * 上传接口，设置每次上传的数量
     * @param num
     */
    public void setFlushBulkMaxSize(int num) {
        // No range check here; zero or negative sizes are forwarded unchanged, and the same holds
        // for setFlushInterval.
        DSLXflowAPI.sharedInstance().setFlushBulkMaxSize(num);

    }

    /**
     * 上传接口，设置上传的时间间隔
     * @param intervalTime
     */
    public void setFlushInterval(int intervalTime) {
        DSLXflowAPI.sharedInstance().setFlushInterval(intervalTime);
    }

    /**
     * 设置可视化服务地址
     * @param serverUrl
     */
    public void setmVisualizedServerUrl(String serverUrl) {
        DSLXflowAPI.sharedInstance().setmVisualizedServerUrl(serverUrl);
    }

    /**
     * 错误回调接口，注册回传
     * @param callBack
     */
    public void registerErrorCallBack(DSLErrorCallBack callBack) {
        // A null callback is dropped without calling the SDK.
        if (callBack != null) {
            DSLXflowAPI.sharedInstance().registerErrorCallBack(callBack);
        }
    }

    /**
     * 自定义事件接口
     * @param eventName
     * @param properties
     */
    public void setCustomPoint(String eventName, JSONObject properties) {
        // A null or empty event name is logged and the method returns before anything is tracked.
        try {
            if (TextUtils.isEmpty(eventName)) {
                DSLXflowLog.i(TAG, "event_name事件名称不能为空");
                return;
            }
            // A null properties object is replaced with a fresh one; a non-null one is the
            // caller's own object and is changed in place below.
            if(properties==null){
                properties=new JSONObject();
            }
            JSONObject properties1 = new JSONObject();
            properties1.put("event_name", eventName);
            // Writes into the caller's JSONObject, overwriting any extra_info it held. For
            // example, setCustomPoint("share", {"id":1}) tracks second argument
            // {"event_name":"share", plus page context} and third argument
            // {"id":1,"extra_info":"share"}.
            properties.put("extra_info", eventName);
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties1.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            DSLXflowAPI.sharedInstance().track("$AppCustom", properties1, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Here the names are swapped: properties holds page context and properties1 holds extra_info,
     * so the track call still sends page context second and extra_info third.
     */
    public void setCustomPoint(String extraInfo) {
        try {
            JSONObject properties1 = new JSONObject();
            JSONObject properties = new JSONObject();
            // With org.json, putting a null value removes the key, so a null extraInfo sends an
            // event with no extra_info.
            properties1.put("extra_info", extraInfo);
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            DSLXflowAPI.sharedInstance().track("$AppCustom", properties, properties1);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * 获取视图属性，可视化时有用到
     * @param view
     * @return
     * @throws JSONException
     */
    public JSONObject getViewProperties(View view) throws JSONException {
        // A null view returns null without calling the SDK; otherwise any JSONException from the
        // SDK propagates to the caller.
        if (view == null) return null;
        return DSLXflowAPI.sharedInstance().getViewProperties(view);
    }

    /**
     * 视图属性（替代视图ID的唯一标识）  可视化圈选埋点时有用到
     * @param view
     * @param viewProperties
     */
    public void setViewProperties(View view, JSONObject viewProperties) {
        // Both the view and the properties must be non-null; addViewProperties below applies the
        // same guard.
        if (view != null && viewProperties != null) {
            DSLXflowAPI.sharedInstance().setViewProperties(view, viewProperties);
        }
    }

    /**
     * 添加视图属性（可视化圈选埋点时有用到）
     * @param view
     * @param properties
     */
    public void addViewProperties(View view, JSONObject properties) {
        if (view != null && properties != null) {
            DSLXflowAPI.sharedInstance().addViewProperties(view, properties);
        }
    }

    /**
     * 设置OAID
     * @param oaid
     */
    public void addOAID(String oaid) {
        // Not null-checked; the value goes to setOaid as given, and addIdfa treats setIdfa the
        // same way.
        DSLXflowAPI.sharedInstance().setOaid(oaid);
    }

    /**
     * 设置IDFA
     * @param idfa
     */
    public void addIdfa(String idfa) {
        DSLXflowAPI.sharedInstance().setIdfa(idfa);
    }

    /**
     * 是否开启数据采集
     * @param enable
     */
    public void setEnableCollectionData(boolean enable) {
        // Passes the flag straight to the SDK; encodeLocalData below does the same for local data
        // encoding.
        DSLXflowAPI.sharedInstance().setEnableCollectionData(enable);
    }

    /**
     * 是否对本地数据进行加密处理
     * @param enable
     */
    public void encodeLocalData(boolean enable) {
        DSLXflowAPI.sharedInstance().setmEncodeLocalData(enable);
    }

    /**
     * push点击事件参数设置
     * @param extraInfo
     */
    public void setPushMsgPoint(String extraInfo) {
        // The argument is stored as notificationId, and extra_info is always "notification". For
        // example, setPushMsgPoint("42") sends third argument
        // {"notificationId":"42","extra_info":"notification"}, with page context as the second
        // argument.
        try {
            JSONObject properties1 = new JSONObject();
            JSONObject properties = new JSONObject();
            properties1.put("notificationId", extraInfo);
            properties1.put("extra_info", "notification");
            if(!TextUtils.isEmpty( DSLXflowAutoTrackHelper.getNowTempUrl())){
                try {
                    properties.put("$screen_name",DSLXflowAutoTrackHelper.getNowTempUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try{
                    if(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( )!=null){
                        DSLXflowUtils.mergeJSONObject(DSLXflowAutoTrackHelper.getNowFragmentTrackProperties( ), properties);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            DSLXflowAPI.sharedInstance().track("$AppCustom", properties, properties1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 曝光-时长等曝光特殊事件 默认的上报接口,View
     * @param view
     * @param data
     */
    public void enbaleExposure(View view, ExposureData data) {
        // Registration is handled by ExposureManager; neither overload checks the view, dialog or
        // data for null.
        ExposureManager.registExposureView(view, data);
    }

    /**
     * 曝光-时长等曝光特殊事件 默认的上报接口,Dialog
     * @param dialog
     * @param data
     */
    public void enbaleExposure(Dialog dialog, ExposureData data) {
        ExposureManager.registExposureDialog(dialog, data);
    }

    /**
     * 为控件的点击事件附带参数
     * @param view
     * @param data
     */
    public void addClickAttrs(View view, ExposureData data) {
        // Stored in viewCustomAttrs with the view as key, so calling again for the same view
        // replaces its earlier data.
        viewCustomAttrs.put(view, data);
    }

    /**
     * Public mutable maps that other classes can read and change directly; screenCustomMap groups
     * per-view data under a String key.
     */
    public Map<View, ExposureData> viewCustomAttrs = new HashMap<>();
    public Map<String, Map<View, ExposureData>> screenCustomMap = new HashMap<>();

    /**
     * 开启四段数据转换
     */
    public void convertIlogFourData() {
        DSLXflowAPI.sharedInstance().setConvertIlogFourData();
    }

    /**
     * 获取缓存号段分组 Json
     *
     * @return JSONObject
     */
    public JSONObject fetchCacheABTestWithECCode(String ecCode) throws JSONException {
        // Goes to ABTest.shareInstance() rather than DSLXflowAPI, and JSONException propagates to
        // the caller; fetchCacheABTestWithParamName works the same way.
        return ABTest.shareInstance().fetchCacheABTestWithECCode(ecCode);
    }

    /**
     * 获取配置的Value值
     *
     * @param paramName 属性名称
     * @return JSONObject
     */
    public JSONObject fetchCacheABTestWithParamName(String paramName) throws JSONException {
        return ABTest.shareInstance().fetchCacheABTestWithParam(paramName);
    }

    /**
     * 设置号段分组
     */
    public void setABTestConfig(String ecCode, String paramName, Boolean aBoolean) {
        // The boxed Boolean is passed through as is, including null.
        DSLXflowAPI.sharedInstance().setABTestConfig(ecCode, paramName, aBoolean);
    }
    /**
     * SDK注册动态属性
     */
    public void registerDynamicSuperProperties(DSLXflowDynamicSuperProperties dslXflowDynamicSuperProperties) {
        // A null provider is ignored.
        if (dslXflowDynamicSuperProperties == null) return;
        DSLXflowAPI.sharedInstance().registerDynamicSuperProperties(dslXflowDynamicSuperProperties);
    }

    /**
     * 触发号段分组
     *
     * @param logicCode
     * @param paramName
     * @param paramValue
     * @param properties
     */
    public void triggerABtest(String logicCode, String paramName, String paramValue, JSONObject properties) {
        // All four arguments are forwarded unchecked.
        DSLXflowAPI.sharedInstance().triggerABtest(logicCode, paramName, paramValue, properties);
    }

    /**
     * 开启h5上报信息
     * @param webView h5的webview
     */
    public void androidJsbridge(WebView webView){
        if(webView!=null){
            // Registers this object as "dslxflowNative"; page JavaScript can then call only the
            // @JavascriptInterface methods, handleAppTrack and deviceInfo. A null webView is
            // ignored.
            webView.addJavascriptInterface(this, "dslxflowNative");
        }
    }

    /**
     * h5点击链接切换页面时候触发
     * @param webView
     * @param url
     */
    public void shouldOverrideUrlLoading(WebView webView,String url){
        if(!TextUtils.isEmpty(url)){
            if(url.toLowerCase().startsWith("http://")||url.toLowerCase().startsWith("https://")){
                // The page view is reported with the previously stored WebViewHook.url before it
                // is replaced. Going from page A to page B, for example, tracks (A, null, B,
                // "H5页面") and then stores B, so swapping these two lines would lose the previous
                // page.
                DSLXflowAPI.sharedInstance().trackViewScreen(WebViewHook.url,null,url,"H5页面");
                WebViewHook.url=url;
            }
        }
    }
    /**
     * h5用户手动埋点方法执行
     * @param msg msg内容
     */
    @JavascriptInterface
    public  String handleAppTrack(String msg){
        // A null or empty message is ignored. Any failure in decoding or JSON parsing is printed
        // and swallowed, and the method always returns "" to the page.
        try {
            if(msg!=null&&!msg.equals("")){
                // URL-decodes as UTF-8 before parsing, so "%7B%22a%22%3A1%7D" becomes {"a":1};
                // URLDecoder also turns '+' into a space.
                String message = URLDecoder.decode(new String(msg.getBytes(), "UTF-8"), "UTF-8");
                JSONObject jsonObject=new JSONObject(message);
                // The parsed object goes to handleTrackEvent with an empty first argument and
                // true.
                DSLXflowAPI.sharedInstance().handleTrackEvent("",jsonObject,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns the SDK's H5 info object serialized to JSON text, since the bridge hands strings
     * back to JavaScript.
     */
    @JavascriptInterface
    public String deviceInfo()
    {
        return  DSLXflowAPI.sharedInstance().sdkToH5Info().toString();
    }

    /**
     * 获取SDK 内置属性
     */
    public String getSDKData() {
        // Returns the SDK's built-in properties exactly as the SDK returns them.
        return DSLXflowAPI.sharedInstance().getSDKData();
    }
}
