package app.ui;

import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.nethospital.LRAppUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 通过微信打开小程序（视频医生、热词等）
 */
public class DorviNorManager {
    private static final String TAG = "DorviNorManager";

    private static final DorviNorManager instance = new DorviNorManager();

    public static DorviNorManager getInstance() {
        return instance;
    }

    /**
     * @param originId 小程序原始 id
     * @param path     小程序页面路径
     */
    public void openMiniProgram(String originId, String path) {
        UILog.d(TAG, "openMiniProgram originId = " + originId + ", path = " + path);
        IWXAPI api = LRAppUtils.getWxApi();
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
