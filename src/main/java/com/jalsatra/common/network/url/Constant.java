/*
 * Holds the app's environment-dependent endpoints and identifiers as mutable static fields. The
 * field initializers carry the production values. initConfig(type) overwrites the per-environment
 * fields for a dev, beta, pre or production branch, then rebuilds the derived URLs from HK_DOMAIN
 * and CDM_DOMAIN. Code that copied a field before initConfig runs keeps the old value. Fields
 * declared final, and the analytics, shop and image URLs, are the same in every environment.
 */
package com.jalsatra.common.network.url;

public class Constant {

    // base 域名和协议
    public static String BASE_HEALTH = "https://app.example/";

    // 主域名
    public static String HK_DOMAIN = "https://app.example";

    // 慢病 域名
    public static String CDM_DOMAIN = "https://app.example";

    // 配置系统环境
    private static final String ENV_DEV = "dev";
    private static final String ENV_BETA = "beta";
    private static final String ENV_PROD = "prod";

    private static final String ENV_PRE = "pre";

    /**
     * The branch is chosen by exact, case-sensitive equals on type. Null, "prod" or any unknown
     * string falls to the final production branch.
     */
    public static void initConfig(String type) {
        if (ENV_DEV.equals(type)) {
            // 开发环境
            HK_DOMAIN = "https://dev.app.example";
            // CDM_DOMAIN is set separately, but only BASE_URL_SLOW is built from it; the chronic
            // H5 pages below use HK_DOMAIN.
            CDM_DOMAIN = "https://dev.app.example";
            // The WebSocket URL is not derived from the domains; each branch sets it directly.
            WEB_SOCKET_URL = "wss://dev.app.example/ws/";
            // 腾讯云
            TENCENT_VIDEO_APPID = 0;
            // baidu mobCode
            BAIDU_MOBSTAT_APPKEY = "YOUR_BAIDU_MOBSTAT_TEST_APP_KEY";
            // 跳转购买
            H5_ORDER_PRODUCT_ID = 76;
            // dev, beta and pre share one product/member id pair and one video code; only
            // production differs.
            H5_ORDER_MEMBER_ID = 782;
            // 课程视频1
            CODE_VIDEO_1 = "C3152";
            // 一对一的接口域名一样
            ONE_BY_ONE_BASE_URL = "https://test-api-v2.doctorgroup.org.cn/";
            // In these two ids the pre branch takes the production values, while dev and beta
            // share the test ones.
            XFLOW_SOURCE_ID = "YOUR_XFLOW_TEST_SOURCE_ID";
            APPID_BUGLY = "YOUR_BUGLY_TEST_APP_ID";
        } else if (ENV_BETA.equals(type)) {
            // 测试环境
            HK_DOMAIN = "https://sit.app.example";
            CDM_DOMAIN = "https://sit.app.example";
            WEB_SOCKET_URL = "wss://test.app.example/ws/";
            // 腾讯云
            TENCENT_VIDEO_APPID = 0;
            // baidu mobCode
            BAIDU_MOBSTAT_APPKEY = "YOUR_BAIDU_MOBSTAT_TEST_APP_KEY";
            // 跳转购买
            H5_ORDER_PRODUCT_ID = 76;
            H5_ORDER_MEMBER_ID = 782;
            // 课程视频
            CODE_VIDEO_1 = "C3152";
            // 一对一的接口域名一样
            ONE_BY_ONE_BASE_URL = "https://test-api-v2.doctorgroup.org.cn/";

            XFLOW_SOURCE_ID = "YOUR_XFLOW_TEST_SOURCE_ID";
            APPID_BUGLY = "YOUR_BUGLY_TEST_APP_ID";
        } else if (ENV_PRE.equals(type)) {
            // 预发布环境
            HK_DOMAIN = "https://stage.app.example";
            // Pre moves only HK_DOMAIN to its staging host. CDM_DOMAIN stays on the production
            // host, so BASE_URL_SLOW points at production during pre.
            CDM_DOMAIN = "https://app.example";
            // Pre reuses beta's WebSocket host rather than one of its own.
            WEB_SOCKET_URL = "wss://test.app.example/ws/";
            // 腾讯云
            TENCENT_VIDEO_APPID = 0;
            // baidu mobCode
            BAIDU_MOBSTAT_APPKEY = "YOUR_BAIDU_MOBSTAT_TEST_APP_KEY";
            // 跳转购买
            H5_ORDER_PRODUCT_ID = 76;
            H5_ORDER_MEMBER_ID = 782;
            // 课程视频
            CODE_VIDEO_1 = "C3152";
            // 一对一的接口域名一样
            ONE_BY_ONE_BASE_URL = "https://test-api-v2.doctorgroup.org.cn/";

            XFLOW_SOURCE_ID = "YOUR_XFLOW_SOURCE_ID";
            APPID_BUGLY = "YOUR_BUGLY_APP_ID";
        } else {
            // 生产环境
            HK_DOMAIN = "https://app.example";
            CDM_DOMAIN = "https://app.example";
            WEB_SOCKET_URL = "wss://app.example/ws/";
            // 腾讯云
            TENCENT_VIDEO_APPID = 0;
            // baidu mobCode
            BAIDU_MOBSTAT_APPKEY = "YOUR_BAIDU_MOBSTAT_APP_KEY";
            // 跳转购买
            H5_ORDER_PRODUCT_ID = 21;
            H5_ORDER_MEMBER_ID = 204;
            // 课程视频
            CODE_VIDEO_1 = "C10032";
            // 一对一的接口域名
            ONE_BY_ONE_BASE_URL = "https://api-v2.doctorgroup.org.cn/";

            XFLOW_SOURCE_ID = "YOUR_XFLOW_SOURCE_ID";
            APPID_BUGLY = "YOUR_BUGLY_APP_ID";
        }
        // HK_DOMAIN and CDM_DOMAIN carry no trailing slash, so each suffix starts with one. For a
        // domain D, BASE_URL becomes D + "/api/" and BASE_HEALTH becomes D + "/".
        BASE_URL = HK_DOMAIN + "/api/";
        WX_PAY_URL = HK_DOMAIN + "/pay/";
        BASE_URL_SLOW = CDM_DOMAIN + "/cdmapi/";
        BASE_HEALTH = HK_DOMAIN + "/";
        // ================= H5链接 ===================
        // 专题课分享
        ALBUM_SHARE_BASE_URL = HK_DOMAIN + "/#/page/lecture/health-lecture/";
        // 跳转购买蓝卡
        H5_PAGE_ORDER_URL = HK_DOMAIN + "/#/page/order/index";
        // 跳转确认单
        H5_PAGE_ORDER_CONFIRM_URL = HK_DOMAIN + "/#/page/order/confirm";
        // 跳转24元购
        H5_PAGE_24_URL = HK_DOMAIN + "/#/page/24yuan-welfare";
        // 跳转24元购订单中心
        H5_PAGE_24_ORDER_LIST_URL = HK_DOMAIN + "/#/page/24yuan-welfare/order-list";
        // 健康卡跳转支付完的地址
        H5_PAGE_PAY_RETURN_URL = HK_DOMAIN + "/#/page/pay-return-page";
        // 跳转员工福利的地址
        H5_PAGE_EMPLOEE_WELFARE_URL = HK_DOMAIN + "/#/page/employee-welfare/app-enter-page";
        // These three chronic-disease pages sit under the cdmh5 path of HK_DOMAIN, not CDM_DOMAIN.
        BASE_CHRONIC_URL = HK_DOMAIN + "/cdmh5/#/packages/lxk/pages/device/list/index";
        BASE_CHRONIC_NUTRITION_PLAN_URL = HK_DOMAIN + "/cdmh5/#/packages/lxk/pages/nutrition-plan/index/index";
        BASE_CHRONIC_HEALTH_DATA_MORE_URL = HK_DOMAIN + "/cdmh5/#/pages/everyday/index";
        // 1V1聊天室
        ONE_ONE_ROOM_BASE_URL = HK_DOMAIN + "/#/page/chatroom/";
        // 自己的1V1
        ONE_ONE_ROOM_SELF_URL = HK_DOMAIN + "/#/page/patient/ask";

        new StringBuilder().append("type = ").append(type).append(" domain = ").append(HK_DOMAIN);
    }

    /**
     * Each default equals what the production branch derives, so reads made before initConfig get
     * production URLs.
     */
    public static String BASE_URL = "https://app.example/api/";

    public static String BASE_URL_SLOW = "https://app.example/cdmapi/";

    /**
     * These defaults match the production branch's values of 21, 204 and C10032.
     */
    public static int H5_ORDER_PRODUCT_ID = 21;
    public static int H5_ORDER_MEMBER_ID = 204;
    public static String CODE_VIDEO_1 = "C10032";

    public static String WX_PAY_URL = "https://app.example/pay/";

    // ICP备案查询
    public static String ICP_QUERY = "https://beian.miit.gov.cn/#/home";

    // 用户协议
    public static final String USER_PROTOCOL = "https://app.example/paction/user_agreement.html";
    // 知情同意书
    public static final String INTERNET_CONSENT_FORM_PROTOCOL = "https://app.example/paction/Internet_consent_form.html";
    // 用户隐私 服务
    public static final String USER_PRIVATE_PROTOCOL = "https://app.example/privacy.html";
    // 三方协议
    public static final String THIRD_AUTH_USER_SERVICE_YIJIAYI = "https://app.example/paction/y-agreement.html";
    // 三方隐私
    public static final String THIRD_AUTH_PRIVATE_YIJIAYI = "https://app.example/paction/y-privacy.html";
    // 进入慢病的二次确认弹框
    public static final String SECOND_URL = "https://app.example/#/page/diagnosis/disease";

    /**
     * Unlike the final protocol URLs above, this field and the H5 page fields below are rebuilt by
     * initConfig from HK_DOMAIN. Their initializers match the production result.
     */
    public static String ALBUM_SHARE_BASE_URL = "https://app.example/#/page/lecture/health-lecture/";
    // 跳转购买蓝卡
    public static String H5_PAGE_ORDER_URL = "https://app.example/#/page/order/index";
    // 跳转确认单
    public static String H5_PAGE_ORDER_CONFIRM_URL = "https://app.example/#/page/order/confirm";
    // 跳转24元购
    public static String H5_PAGE_24_URL = "https://app.example/#/page/24yuan-welfare";
    // 跳转24元购订单中心
    public static String H5_PAGE_24_ORDER_LIST_URL = "https://app.example/#/page/24yuan-welfare/order-list";
    // 健康卡跳转支付完的地址
    public static String H5_PAGE_PAY_RETURN_URL = "https://app.example/#/page/pay-return-page";
    // 跳转员工福利的地址
    public static String H5_PAGE_EMPLOEE_WELFARE_URL = "https://app.example/#/page/employee-welfare/app-enter-page";

    // 慢病页面
    public static String BASE_CHRONIC_URL = "https://app.example/cdmh5/#/packages/lxk/pages/device/list/index";
    // 营养处方
    public static String BASE_CHRONIC_NUTRITION_PLAN_URL = "https://app.example/cdmh5/#/packages/lxk/pages/nutrition-plan/index/index";
    // 健康数据更多
    public static String BASE_CHRONIC_HEALTH_DATA_MORE_URL = "https://app.example/cdmh5/#/pages/everyday/index";

    /**
     * Set directly in each branch rather than derived. Dev, beta and pre share one host;
     * production has its own.
     */
    public static String ONE_BY_ONE_BASE_URL = "https://api-v2.doctorgroup.org.cn/";

    /**
     * A room path is appended to this base, which ends with a slash.
     */
    public static String ONE_ONE_ROOM_BASE_URL = "https://app.example/#/page/chatroom/";

    public static String ONE_ONE_ROOM_SELF_URL = "https://app.example/#/page/patient/ask";

    public static int TENCENT_VIDEO_APPID = 0;

    public static String BAIDU_MOBSTAT_APPKEY = "YOUR_BAIDU_MOBSTAT_APP_KEY";

    // sensor
    public static String XFLOW_SERVER_URL = "https://xflowcloud.minofen.io/nginx/cloud_app_sdk_batch";
    /**
     * These two server URLs, like the shop URL and image base below, are not reassigned by
     * initConfig.
     */
    public static String XFLOW_VISUALIZED_SERVER_URL = "https://xflowcloud.minofen.io/analysisweb/v1/app/stream/setContent";
    public static String XFLOW_SOURCE_ID = "YOUR_XFLOW_SOURCE_ID";

    // websocket
    public static String WEB_SOCKET_URL = "wss://app.example/ws/";

    // weimob shop url
    public static String WEI_MOB_SHOP_URL = "https://385033853.cms.n.weimob.com/bos/cms/385033853/6001335703853/8559756853/design/index";

    /**
     * initConfig switches APPID_BUGLY per environment, but APPKEY_BUGLY keeps its initializer.
     */
    public static String APPID_BUGLY = "YOUR_BUGLY_APP_ID";
    public static String APPKEY_BUGLY = "YOUR_BUGLY_APP_KEY";

    /**
     * Not touched by initConfig, so images load from the same host in every environment.
     */
    public static String BASE_IMAGE_URL = "https://images.example/";
}
