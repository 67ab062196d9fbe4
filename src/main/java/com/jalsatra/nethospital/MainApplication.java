/*
 * Tinker shell Application: the constructor sets up patch loading and passes app logic to a
 * delegate.
 */
package com.jalsatra.nethospital;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * Tinker 壳 Application：加载补丁后把生命周期交给 MainAppLike
 */
public class MainApplication extends TinkerApplication {
    public MainApplication() {
        // The delegate and loader are named as strings, so renaming either class breaks startup
        // with no compile error.
        super(ShareConstants.TINKER_ENABLE_ALL, "com.jalsatra.nethospital.MainAppLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
