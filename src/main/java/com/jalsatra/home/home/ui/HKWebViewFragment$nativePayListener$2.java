package com.jalsatra.home.home.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.request.wx.WxGlobalInterface;

/**
 * 监听微信的支付操作
 */
public final class HKWebViewFragment$nativePayListener$2 extends IStateObserver<WxPayInfo> {
    public HKWebViewFragment$nativePayListener$2() {
        super(null);
    }

    @Override
    public void onDataChanged(WxPayInfo info) {
        // The payment implementation is looked up by route path at each result; when no such route
        // resolves, the payment request is dropped silently.
        WxGlobalInterface wxGlobal = (WxGlobalInterface) ARouter.getInstance().build("/app/WxGlobalImpl").navigation();
        if (wxGlobal != null) {
            wxGlobal.wxPay(info);
        }
    }

    @Override
    public void onReload(View view) {
    }
}
