/*
 * Picks which listed app-market client is installed, reads this app's version from that market's
 * web page, and caches it so callers can check whether the market already offers a given remote
 * version. init sets currentStore and builds a web view whose page-finished callback schedules
 * checkRunnable. loadStorePage loads the store page; the check then runs the store's script, and
 * onJsValueReceived keeps the result on the StoreInfo and in SPUtils under the market package. All
 * state is static and shared, so init must run before the other calls can do anything.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalsatra.common.view.HKWebView;

import device.info.DeviceBrand;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;




public final class AppStoreHelper {
    public static final AppStoreHelper INSTANCE = new AppStoreHelper();
    /**
     * Null when no listed market is installed; then loadStorePage, evaluateStoreJs and openMarket
     * do nothing and isStoreVersionAtLeast returns false.
     */
    public static StoreInfo currentStore;
    public static HKWebView webView;
    /**
     * Uses the main looper because WebView calls must run on the UI thread; every scheduled check
     * goes through it.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in onPageFinished cancels any earlier pending post
     * of it.
     */
    public static final Runnable checkRunnable = () -> evaluateStoreJs();
    /**
     * List order decides the fallback in findInstalledStore when several markets are installed and
     * none matches the device brand. The trailing null, 16, null gives each entry an empty
     * starting version. Scripts that split on a full-width colon keep the text after it, and the
     * last script keeps the first line. The third and fourth entries differ only in package, so
     * either client counts as the same brand.
     */
    public static final List<StoreInfo> stores = CollectionsKt.listOf(
            new StoreInfo(StoreBrand.HUAWEI,
                    "com.huawei.appmarket",
                    "https://appgallery.huawei.com/app/HUAWEI_APP_ID",
                    "document.querySelector('.detailInfo > div:nth-child(4) > div:nth-child(2)').innerText;",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.XIAOMI,
                    "com.xiaomi.market",
                    "https://app.mi.com/details?id=com.example.clinic",
                    "document.querySelector('.detail-otherinfo > div:nth-child(3)').innerText.split('：')[1];",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.OPPO,
                    "com.oppo.market",
                    "https://app.cdo.oppomobile.com/home/detail?app_id=OPPO_APP_ID",
                    "document.querySelector('.info-middle > p:nth-child(4)').innerText.split('：')[1];",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.OPPO,
                    "com.heytap.market",
                    "https://app.cdo.oppomobile.com/home/detail?app_id=OPPO_APP_ID",
                    "document.querySelector('.info-middle > p:nth-child(4)').innerText.split('：')[1];",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.VIVO,
                    "com.bbk.appstore",
                    "https://h5coml.vivo.com.cn/h5coml/appdetail_h5/browser_v2/index.html?appId=VIVO_APP_ID",
                    "document.querySelector('.more-detail > p:nth-child(1) > span:nth-child(2)').innerText;",
                    null, 16, null
            ),

            new StoreInfo(StoreBrand.LENOVO,
                    "com.lenovo.leos.appstore",
                    "https://3g.lenovomm.com/redsea/com.example.clinic",
                    "document.querySelector('.content > div:nth-child(2) > span:nth-child(2)').innerText;",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.MEIZU,
                    "com.meizu.mstore",
                    "https://i5.res.meizu.com/resources/appStore/browser/views/browser-detail.html?packageName=com.example.clinic&app_id=MEIZU_APP_ID&business=1",
                    "document.querySelector('.app-version').innerText;",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.YYB,
                    "com.tencent.android.qqdownloader",
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.clinic&fromcase=70051&g_f=1182517&scenevia=XQYFX",
                    "document.querySelector('.pp-comp > p:nth-child(3)').innerText.split('：')[1];",
                    null, 16, null
            ),
            new StoreInfo(StoreBrand.BAIDU,
                "com.baidu.appsearch",
                "https://mobile.baidu.com/item?docid=BAIDU_DOC_ID",
                "document.querySelector('.app-info > div:nth-child(2) > div:nth-child(1) > div:nth-child(3) > span:nth-child(2)').innerText.split('\\n')[0]",
                null, 16, null
            )
        );


    /**
     * 加载webView
     */
    public final static void loadStorePage() {
        // The first call, before anything is loaded, loads the page and leaves the check to
        // onPageFinished. A later call re-runs the check at once, but only while no version has
        // been read, so a found version stops further script runs.
        StoreInfo it = currentStore;
        if (it != null) {
            if ((webView != null ? webView.getUrl() : null) == null) {
                if (webView != null) {
                    webView.loadUrl(it.getUrl());
                }
            } else if (it.getVersion().length() == 0) {
                if (handler != null) {
                    handler.postDelayed(checkRunnable, 0L);
                }
            }
        }
    }

    /**
     * 执行js 获取版本号
     */
    public static final void evaluateStoreJs() {
        // The store is captured now, so the callback writes to the entry that ran the script even
        // if currentStore changes before the asynchronous result arrives.
        StoreInfo storeInfo = currentStore;
        if (storeInfo != null) {
            if (webView != null) {
                webView.evaluateJavascript(storeInfo.getJs(), value -> onJsValueReceived(storeInfo, value));
            }
        }
    }

    /**
     * 比较版本号
     */
    public static final int compareVersion(String version1, String version2) {
        Intrinsics.checkNotNullParameter(version1, "version1");
        Intrinsics.checkNotNullParameter(version2, "version2");
        // Equal strings, including two empty ones, give 0; a non-empty version ranks above an
        // empty one.
        if (TextUtils.equals(version1, version2)) {
            return 0;
        }
        if ((version1.length() > 0) && version2.length() == 0) {
            return 1;
        }
        if ((version1.length() == 0) && version2.length() > 0) {
            return -1;
        }
        // Kotlin's split with limit 0 applies no limit. The result is the difference between the
        // first unequal numeric segments, and missing segments count as 0. For example, 1.10
        // against 1.2 gives 10 - 2 = 8, and 2.0 against 2 gives 0.
        Regex separator = new Regex("\\.");
        try {
            List<String> parts1 = separator.split(version1, 0);
            List<String> parts2 = separator.split(version2, 0);
            int length = Math.max(parts1.size(), parts2.size());
            int i = 0;
            while (i < length) {
                int diff = (i < parts1.size() ? Integer.parseInt(parts1.get(i)) : 0) - (i < parts2.size() ? Integer.parseInt(parts2.get(i)) : 0);
                if (diff != 0) {
                    return diff;
                }
                i++;
            }
        } catch (Exception ex) {
            String.valueOf(ex);
        }
        // Reached when all segments match, or when parseInt throws on a segment such as a letter
        // suffix before any difference was found; both cases count as equal.
        return 0;
    }

    /**
     * Creates the web view bound to owner's lifecycle, so it must run on the UI thread. Calling
     * init again replaces both the web view and currentStore.
     */
    public static final void init(Context context, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(owner, "owner");

        AppStoreHelper appStoreHelper = INSTANCE;
        (webView = new HKWebView(context, owner, null)).setHkWebStateCallback(new HKWebView.HKWebStateCallback() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                new StringBuilder().append("onPageFinished: ").append(url);
                // A page that finishes several times gets only one script run, 5000 ms after its
                // last finish.
                Handler handler = AppStoreHelper.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(AppStoreHelper.getCheckRunnable());
                }
                Handler handler2 = AppStoreHelper.getHandler();
                if (handler2 != null) {
                    handler2.postDelayed(AppStoreHelper.getCheckRunnable(), 5000L);
                }
            }
        });
        // The result is the shared object from stores, so later setVersion calls also change that
        // list entry.
        currentStore = appStoreHelper.findInstalledStore();
    }

    /**
     * 当前应用市场,版本是否大于等于传入的远程版本
     */
    public static final boolean isStoreVersionAtLeast(String remoteVersion) {
        Intrinsics.checkNotNullParameter(remoteVersion, "remoteVersion");
        StoreInfo store = currentStore;
        if (store != null) {
            // When nothing was read this session, use the value saved under the market package.
            // SPUtils returns an empty string when nothing was saved, which keeps the result
            // false. Example: a saved 3.2.1 against 3.10 compares 2 - 10 = -8, so the result is
            // false.
            if (store.getVersion().length() == 0) {
                String string = SPUtils.getInstance().getString(store.getPkg());
                Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(it.pkg)");
                store.setVersion(string);
            }
            //系统应用市场 版本不为空 版本号是否大于等于远程版本号
            if (store.getVersion().length() > 0 && compareVersion(store.getVersion(), remoteVersion) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Installed markets are kept in list order. A single match is returned directly. With several,
     * the first whose brand equals detectBrand wins, otherwise the first installed one. With none,
     * the result is null.
     */
    public final StoreInfo findInstalledStore() {
        Iterable allStores = stores;
        ArrayList installed = new ArrayList();
        for (Object obj : allStores) {
            if (AppUtils.isAppInstalled(((StoreInfo) obj).getPkg())) {
                installed.add(obj);
            }
        }
        // 如果只安装了一个应用商店，直接返回
        if (installed.size() == 1) {
            return (StoreInfo) installed.get(0);
        }
        int size = installed.size();
        // 如果安装了多个，尝试根据设备品牌匹配获取
        if (size > 1) {
            StoreBrand detectBrand = detectBrand();
            Iterable candidates = installed;
            for (Object candidate : candidates) {
                if (detectBrand == ((StoreInfo) candidate).getBrand()) {
                    return (StoreInfo) candidate;
                }
            }
            // 如果未存在则使用第一个
            return (StoreInfo) installed.get(0);
        }
        return null;
    }

    /**
     * Checks run in this order, and the first two both return the same brand. A device matching
     * none gets UNKNOWN, which no entry in stores carries, so findInstalledStore falls back to
     * list order.
     */
    public final StoreBrand detectBrand() {
        if (DeviceBrand.isHuawei()) {
            return StoreBrand.HUAWEI;
        }
        if (DeviceBrand.isHonor()) {
            return StoreBrand.HUAWEI;
        }
        if (DeviceBrand.isXiaomi()) {
            return StoreBrand.XIAOMI;
        }
        if (DeviceBrand.isOppo()) {
            return StoreBrand.OPPO;
        }
        if (DeviceBrand.isVivo()) {
            return StoreBrand.VIVO;
        }
        if (DeviceBrand.isLenovo()) {
            return StoreBrand.LENOVO;
        }
        if (DeviceBrand.isMeizu()) {
            return StoreBrand.MEIZU;
        }
        return StoreBrand.UNKNOWN;
    }

    /**
     * setPackage limits the intent to the chosen market client, and NEW_TASK is required when
     * context is not an Activity. Exceptions from startActivity, such as no matching activity, are
     * swallowed.
     */
    public static final void openMarket(Context context, String pkg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        StoreInfo store = currentStore;
        if (store != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
                intent.setPackage(store.getPkg());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            } catch (Exception ex) {
                String.valueOf(ex);
            }
        }
    }

    public enum StoreBrand {
        HUAWEI("huawei"),
        XIAOMI("xiaomi"),
        OPPO("oppo"),
        VIVO("vivo"),
        LENOVO("lenovo"),
        MEIZU("meizu"),

        YYB("yyb"),
        BAIDU("baidu"),
        UNKNOWN("unknown");

        public final String label;

        StoreBrand(String _label) {

            this.label = _label;
        }

        public static final StoreBrand[] allBrands() {
            return values();
        }
    }


    /**
     * equals and hashCode cover all five fields, version included, so an entry's hash changes once
     * setVersion runs.
     */
    public static final class StoreInfo {
        public final StoreBrand brand;
        public final String pkg;
        public final String url;
        public final String js;
        public String version;

        public StoreInfo(StoreBrand brand, String pkg, String url, String js, String version) {
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(js, "js");
            Intrinsics.checkNotNullParameter(version, "version");
            this.brand = brand;
            this.pkg = pkg;
            this.url = url;
            this.js = js;
            this.version = version;
        }

        /**
         * Bit 16 of mask marks the fifth argument, version, as omitted, so it becomes an empty
         * string.
         */
        public /* synthetic */ StoreInfo(StoreBrand brand, String pkg, String url, String js, String version, int mask, DefaultConstructorMarker marker) {
            this(brand, pkg, url, js, (mask & 16) != 0 ? "" : version);
        }

        public final StoreBrand getBrand() {
            return this.brand;
        }

        public final String getJs() {
            return this.js;
        }

        public final String getPkg() {
            return this.pkg;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getVersion() {
            return this.version;
        }

        public final void setVersion(String version) {
            Intrinsics.checkNotNullParameter(version, "<set-?>");
            this.version = version;
        }

        public boolean equals(Object obj) {
            StoreInfo storeInfo;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StoreInfo) || this.brand != (storeInfo = (StoreInfo) obj).brand || !Intrinsics.areEqual(this.pkg, storeInfo.pkg) || !Intrinsics.areEqual(this.url, storeInfo.url) || !Intrinsics.areEqual(this.js, storeInfo.js) || !Intrinsics.areEqual(this.version, storeInfo.version)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((((((this.brand.hashCode() * 31) + this.pkg.hashCode()) * 31) + this.url.hashCode()) * 31) + this.js.hashCode()) * 31) + this.version.hashCode();
        }

        public String toString() {
            return "AppStoreInfo(brand=" + this.brand + ", pkg=" + this.pkg + ", url=" + this.url + ", js=" + this.js + ", version=" + this.version + ')';
        }
    }

    public static final Handler getHandler() {
        return handler;
    }

    public static final Runnable getCheckRunnable() {
        return checkRunnable;
    }

    /**
     * evaluateJavascript returns the result as JSON, so a string arrives wrapped in quotes and a
     * missing element as null. Only a value containing a dot is accepted. A quoted 5.1.0 is stored
     * as 5.1.0, while null leaves the version empty so loadStorePage can retry.
     */
    public static final void onJsValueReceived(StoreInfo it, String value) {
        Intrinsics.checkNotNullParameter(it, "$it");
        new StringBuilder().append("Js onReceiveValue: ").append(value);
        Intrinsics.checkNotNullExpressionValue(value, "value");
        if (value.contains(".")) {
            it.setVersion(value.replace("\"", ""));
            SPUtils.getInstance().put(it.getPkg(), it.getVersion());
        }
    }
}
