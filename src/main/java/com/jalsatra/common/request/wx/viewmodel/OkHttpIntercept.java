package com.jalsatra.common.request.wx.viewmodel;

import com.jalsatra.common.global.EventBusModel;
import com.jalsatra.common.utils.SharedPreferencesUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import w6.c0_2;
import w6.e0_2;
import w6.x_2;

public class OkHttpIntercept implements x_2 {

    private static final String TAG = "OkHttpIntercept";

    @Override
    public e0_2 intercept(x_2.a_2 chain) throws IOException {
        c0_2 request;
        String SID = (String) SharedPreferencesUtil.getParam("SID", "");
        String UID = (String) SharedPreferencesUtil.getParam("UID", "");
        c0_2.a_2 builder = chain.request().h();
        if (SID != null && UID != null && !SID.isEmpty() && !UID.isEmpty()) {
            request = builder.a("Content-Type", " application/json;charset=UTF-8")
                    .a("SID", SID).a("UID", UID).b();
        } else {
            request = builder.b();
        }
        e0_2 response = chain.b(request);
        // 401 表示登录已失效，通知界面重新登录
        if (response.k() == 401) {
            EventBus.getDefault().post(new EventBusModel(4, "您的登录已过期，请重新登录"));
        }
        return response;
    }
}
