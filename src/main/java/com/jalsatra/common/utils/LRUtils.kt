/*
 * Builds request and resource URLs. It reads the stored uid, sid and refresh-token values into
 * query parameters and appends them to URLs. It also turns relative file paths into absolute ones
 * using a base prefix that is kept in SPUtils and cached in memory, and setBaseFileUrl updates
 * both places.
 */
package com.jalsatra.common.utils

import com.blankj.utilcode.util.SPUtils
import com.jalsatra.common.network.url.Constant

object LRUtils {
    /**
     * Read once when the object first loads, and falls back to Constant.BASE_IMAGE_URL when
     * nothing is stored.
     */
    private var baseFileUrl = SPUtils.getInstance()
        .getString("FILE_PREFIX_URL", Constant.BASE_IMAGE_URL)

    @JvmStatic
    public fun getUrlTokenParams(): HashMap<String, String> {
        val uid = SharedPreferencesUtil.getParam("UID", "") as String
        val sid = SharedPreferencesUtil.getParam("SID", "") as String
        val refreshToken = SharedPreferencesUtil.getParam("REFRESH_TOKEN", "") as String
        val tokenParams = HashMap<String, String>()
        tokenParams["uid"] = uid
        tokenParams["sid"] = sid
        tokenParams["refresh_token"] = refreshToken
        return tokenParams
    }

    @JvmStatic
    public fun getUrlWithQueryParams(
        url: String,
        params: Map<String, String>
    ): String {
        var result = url
        for (entry in params) {
            // A key whose "key=" text already appears anywhere in the URL is not appended again,
            // so a value already in the URL wins.
            if (result.contains(entry.key + "=")) {
                continue
            }
            // The first appended pair starts the query with ? and later pairs join with &. For
            // example, "a/b" with uid=1 then sid=2 gives "a/b?uid=1&sid=2", in the map's iteration
            // order.
            val kvSep = if (result.contains("?")) "&" else "?"
            result = result + kvSep + entry.key + "=" + entry.value
        }
        return result
    }

    @JvmStatic
    public fun getUrlWithToken(
        url: String
    ): String {
        return getUrlWithQueryParams(url, getUrlTokenParams())
    }

    public fun getFileUrl(url: String?): String {
        var fileUrl = url ?: ""
        if (fileUrl.isEmpty()) {
            return ""
        }
        if (fileUrl.startsWith("http")) {
            // 应用外地址
        } else if (fileUrl.startsWith("/")) {
            // One leading slash is dropped because the prefix always ends in a slash, so
            // "/img/a.png" becomes the prefix followed by "img/a.png".
            fileUrl = baseFileUrl + fileUrl.substring(1)
        } else {
            fileUrl = baseFileUrl + fileUrl
        }
        return fileUrl
    }

    public fun setBaseFileUrl(url: String) {
        baseFileUrl = if (url.endsWith("/")) url else "$url/"
        SPUtils.getInstance().put("FILE_PREFIX_URL", baseFileUrl)
    }
}
