/*
 * Contract for wx login, pay and share, fetched as an ARouter provider so that callers depend on
 * this interface only.
 */
package com.jalsatra.common.request.wx;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalsatra.common.global.WxPayInfo;

public interface WxGlobalInterface extends IProvider {
    void wxLogin();

    void wxPay(WxPayInfo wxPayInfo);

    void wxShare(int scene, String url, String title, String description, byte[] thumbData);
}
