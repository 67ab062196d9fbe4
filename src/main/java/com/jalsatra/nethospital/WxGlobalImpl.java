/*
 * Provides WeChat login, payment and web-page sharing behind WxGlobalInterface, found by ARouter
 * under its route path. Every public method first calls installedApi, which shows a toast and
 * returns null when the API is missing or WeChat is not installed, and then does nothing more.
 * Otherwise it builds one SDK request and sends it. Replies come back through the wxapi entry
 * activities, not through these methods.
 */
package com.jalsatra.nethospital;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.global.WxPayInfo;
import com.jalsatra.common.request.wx.WxGlobalInterface;
import com.jalsatra.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信登录、支付、分享（结果由 wxapi 下的 WXEntryActivity / WXPayEntryActivity 接收）
 */
@Route(path = "/app/WxGlobalImpl")
public class WxGlobalImpl implements WxGlobalInterface {

    @Override
    public void init(Context context) {
    }

    /**
     * 未安装微信时提示，不发请求
     */
    private IWXAPI installedApi() {
        // A null API is handled the same as WeChat not being installed: a toast and no request.
        IWXAPI api = LRAppUtils.getWxApi();
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return null;
        }
        return api;
    }

    @Override
    public void wxLogin() {
        IWXAPI api = installedApi();
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // WXEntryActivity accepts any successful SendAuth response without checking state.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }

    @Override
    public void wxPay(WxPayInfo wxPayInfo) {
        IWXAPI api = installedApi();
        if (api == null) {
            return;
        }
        PayReq req = new PayReq();
        // Each field is copied one to one from WxPayInfo; a null there is sent as is.
        req.appId = wxPayInfo.getAppId();
        req.partnerId = wxPayInfo.getPartenerid();
        req.prepayId = wxPayInfo.getPrepayid();
        req.packageValue = wxPayInfo.getPackageValue();
        req.nonceStr = wxPayInfo.getNoncestr();
        req.timeStamp = wxPayInfo.getTimeStamp();
        req.sign = wxPayInfo.getSign();
        api.sendReq(req);
    }

    @Override
    public void wxShare(int scene, String url, String title, String description, byte[] thumbData) {
        IWXAPI api = installedApi();
        if (api == null) {
            return;
        }
        // Shares a web link: url, title, description and thumbnail bytes are passed unchanged.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction distinct from earlier shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // 100 分享给好友，101 分享到朋友圈
        req.scene = scene == 101 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Any scene value other than 101, including unexpected ones, shares to a chat.
        api.sendReq(req);
    }
}
