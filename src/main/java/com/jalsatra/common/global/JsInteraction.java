/*
 * Exposes methods to page JavaScript in a WebView and turns each call into a post on the default
 * EventBus, so subscribed native screens react without holding the WebView. Most methods post an
 * Event with an EVENT_ code, plus the page's JSON string for payment and token refresh.
 * callAppLogout posts an EventBusModel instead. The only state kept is the lazily created
 * singleton.
 */
package com.jalsatra.common.global;

import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

public class JsInteraction {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile JsInteraction instance;
    private static final String TAG = "JsInteraction";
    public static final int EVENT_DEFAULT = 0;
    public static final int EVENT_ANDROID_TO_HOME = 1;
    public static final int EVENT_JUMP_TO_ORDER_LIST = 2;
    public static final int EVENT_H5_CALL_NATIVE_PAY = 3;
    public static final int EVENT_H5_CALL_SHOW_HOME_TAB = 4; // H5调显示首页
    public static final int EVENT_H5_CALL_REFRESH_TOKEN = 5;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static JsInteraction getInstance(){
        if (instance == null){
            synchronized (JsInteraction.class){
                if(instance == null){
                    instance = new JsInteraction();
                }
            }
        }
        return instance;
    }

    @JavascriptInterface
    public void showAppTab(){
        EventBus.getDefault().post(new Event(EVENT_H5_CALL_SHOW_HOME_TAB));
    }

    @JavascriptInterface
    public void currentInAndroid(){

    }

    @JavascriptInterface
    public void androidToHome(){
        EventBus.getDefault().post(new Event(EVENT_ANDROID_TO_HOME));
    }

    /**
     * 跳转订单列表
     */
    @JavascriptInterface
    public void jumpToOrderList(){
        EventBus.getDefault().post(new Event(EVENT_JUMP_TO_ORDER_LIST));
    }

    /**
     * H5调起原生支付
     */
    @JavascriptInterface
    public void H5CallNativePay(String json){
        // The JSON string is forwarded unparsed, so subscribers must decode it.
        EventBus.getDefault().post(new Event(EVENT_H5_CALL_NATIVE_PAY,json));
    }

    @JavascriptInterface
    public void H5CallRefreshToken(String json){
        EventBus.getDefault().post(new Event(EVENT_H5_CALL_REFRESH_TOKEN,json));
    }

    /**
     * 调用客户端登出
     */
    @JavascriptInterface
    public void callAppLogout(){
        // This posts an EventBusModel, not an Event, so only subscribers to EventBusModel receive
        // it.
        EventBus.getDefault().post(new EventBusModel(4));
    }


    public static class Event {
        public int event;
        public String json;
        /**
         * json stays null for events built with this constructor.
         */
        public Event(int event) {
            this.event = event;
        }
        public Event(int event, String json) {
            this.event = event;
            this.json = json;
        }
    }
}
