/*
 * Wraps the Tencent IM UI kit setup: init puts default SDK, custom face and general configs on the
 * object from TUIKit.getConfigs and passes it to TUIKit.init, while login forwards the user id and
 * signature with a callback for the result.
 */
package im.setup;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class ImLoginHelper {

    public static void init(Context context,int appId){
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        initKit(context,appId,configs);
    }

    public static void initKit(Context context, int sdkAppId, TUIKitConfigs configs) {
        TUIKit.init(context, sdkAppId,configs);
    }

    public static void login(String identifier, String userSig,IUIKitCallBack callBack) {
        TUIKit.login(identifier, userSig,callBack);
    }
}
