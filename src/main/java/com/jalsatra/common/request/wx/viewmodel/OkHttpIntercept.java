/*
 * Attaches the stored session identifiers to every outgoing request and posts an app-wide re-login
 * event when the server answers 401. WxViewModel installs it on its shared client, ahead of the
 * logging interceptor.
 */
package com.jalsatra.common.request.wx.viewmodel;

import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.utils.SharedPreferencesUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpIntercept implements Interceptor {

    private static final String TAG = "OkHttpIntercept";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        String SID = (String) SharedPreferencesUtil.getParam("SID", "");
        String UID = (String) SharedPreferencesUtil.getParam("UID", "");
        Request.Builder builder = chain.request().newBuilder();
        // Headers are added only when both SID and UID are non-empty, so requests made before
        // login go out unchanged.
        if (SID != null && UID != null && !SID.isEmpty() && !UID.isEmpty()) {
            request = builder.addHeader("Content-Type", " application/json;charset=UTF-8")
                    .addHeader("SID", SID).addHeader("UID", UID).build();
        } else {
            request = builder.build();
        }
        Response response = chain.proceed(request);
        // 401 表示登录已失效，通知界面重新登录
        if (response.code() == 401) {
            // The response is still returned to the caller, and the event is posted from whichever
            // thread runs the call.
            EventBus.getDefault().post(new EventBusModel(4, "您的登录已过期，请重新登录"));
        }
        return response;
    }
}
