/*
 * Runs one HTTP request per Builder on its own thread and reports the result through HttpCallback.
 * Builder collects the method, url, headers, JSON body and callback. Builder.execute creates the
 * helper, whose execute starts a thread that calls request and then picks onResponse or onFailure
 * from the returned RealResponse. request follows redirects itself by calling itself with the new
 * location.
 */
package com.minofen.analytics.android.sdk.abtest.network;

import com.minofen.analytics.android.sdk.DSLXflowLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 基于 HttpURLConnection 的网络请求，execute 后在新线程中执行
 */
public class RequestHelper {
    private static final String TAG = "RequestHelper";
    /**
     * Given in milliseconds, so 30 seconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT = 30 * 1000;
    // 最多跟随的重定向次数
    private static final int MAX_REDIRECTS = 3;

    private final Builder builder;

    private RequestHelper(Builder builder) {
        this.builder = builder;
    }

    private void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RealResponse response = request(builder.url, 0);
                DSLXflowLog.i(TAG, response.toString());
                HttpCallback callback = builder.callback;
                // With no callback the request still runs, and its response is only logged.
                if (callback == null) {
                    return;
                }
                try {
                    // The exception check comes first, so a 2xx response whose body failed to read
                    // still goes to onFailure with that 2xx code.
                    if (response.exception == null && response.code >= 200 && response.code < 300) {
                        callback.onResponse(response.result);
                    } else {
                        callback.onFailure(response.code, response.errorMsg);
                    }
                } finally {
                    callback.onAfter();
                }
            }
        }, "DSLXflow-request").start();
    }

    private RealResponse request(String url, int redirects) {
        RealResponse response = new RealResponse();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(builder.method.name());
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Redirects are handled below instead, which lets their number be capped.
            connection.setInstanceFollowRedirects(false);
            if (builder.headers != null) {
                for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A body is written only for POST, so jsonData set on other methods is ignored.
            if (builder.method == HttpMethod.POST && builder.jsonData != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(builder.jsonData.getBytes("UTF-8"));
                out.close();
            }
            response.code = connection.getResponseCode();
            // Each hop resends the same method, headers and body to the new location. redirects
            // starts at 0, so up to 3 extra requests are made. After that, or when no location is
            // found, the redirect response itself is read below as a non-2xx result.
            if (HttpUtils.needRedirects(response.code)) {
                response.location = HttpUtils.getLocation(connection, url);
                if (response.location != null && redirects < MAX_REDIRECTS) {
                    return request(response.location, redirects + 1);
                }
            }
            // Recorded for every final response, and it is -1 when the length is unknown.
            response.contentLength = connection.getContentLength();
            if (response.code >= 200 && response.code < 300) {
                response.result = HttpUtils.getRetString(connection.getInputStream());
            } else {
                InputStream error = connection.getErrorStream();
                // A missing error stream leaves errorMsg as an empty string rather than null.
                response.errorMsg = error == null ? "" : HttpUtils.getRetString(error);
            }
        } catch (IOException e) {
            // Any failure in connecting, writing or reading ends here, and fields already set,
            // such as code, are kept.
            response.exception = e;
            response.errorMsg = e.getMessage();
        } finally {
            // On a redirect this runs after the nested request returns, so each hop's connection
            // is closed in turn.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    public static class Builder {
        private final HttpMethod method;
        private final String url;
        private Map<String, String> headers;
        private String jsonData;
        private HttpCallback callback;

        public Builder(HttpMethod method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder header(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * POST 的请求体（json）
         */
        public Builder jsonData(String jsonData) {
            this.jsonData = jsonData;
            return this;
        }

        public Builder callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        public void execute() {
            new RequestHelper(this).execute();
        }
    }
}
