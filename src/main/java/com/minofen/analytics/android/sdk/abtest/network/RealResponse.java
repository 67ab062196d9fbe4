/*
 * Carries the outcome of one HTTP call in public fields that other code sets and reads directly.
 */
package com.minofen.analytics.android.sdk.abtest.network;

import java.util.Locale;

public class RealResponse {
    public int code; // 服务器返回的http code
    public long contentLength; // 数据长度
    public String result;
    public Exception exception; // 错误异常
    public String errorMsg; // 错误提示
    public String location;

    /**
     * Prints an empty string in place of null when no exception is set.
     */
    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "code:%d\nresult:%s\nlocation:%s\nerrorMsg:%s\nexception:%s",
                code, result, location, errorMsg, exception == null ? "" : exception.getMessage());
    }
}
