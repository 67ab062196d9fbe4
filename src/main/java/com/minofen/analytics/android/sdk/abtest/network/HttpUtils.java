/*
 * Static helpers over HttpURLConnection. needRedirects classifies a status code, getLocation turns
 * a redirect target into an absolute URL string, and getRetString drains a response stream into a
 * UTF-8 string.
 */
package com.minofen.analytics.android.sdk.abtest.network;

import android.text.TextUtils;

import com.minofen.analytics.android.sdk.DSLXflowLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class HttpUtils {
    private static final String CHARSET_UTF8 = "UTF-8";
    private static final int HTTP_307 = 307;

    public HttpUtils() {}

    /**
     * True only for 301, 302 and 307; any other code, 308 included, is not treated as a redirect.
     */
    public static boolean needRedirects(int code) {
        return code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HTTP_307;
    }

    /**
     * Returns null when the connection or request URL is missing or when neither header spelling
     * has a value.
     */
    public static String getLocation(HttpURLConnection conn, String reqUrl) throws MalformedURLException {
        if (conn == null || TextUtils.isEmpty(reqUrl)) {
            return null;
        }
        String location = conn.getHeaderField("Location");

        if (TextUtils.isEmpty(location)) {
            // 有的服务器返回小写的 location
            location = conn.getHeaderField("location");
        }

        if (TextUtils.isEmpty(location)) {
            return null;
        }

        // A relative target is resolved against the request URL: with a request path of /a/page
        // and Location "b", the result keeps the host and has path /a/b.
        if (!location.startsWith("http://") && !location.startsWith("https://")) {
            URL reqUrl2Url = new URL(reqUrl);
            location = new URL(reqUrl2Url, location).toString();
        }
        return location;
    }

    /**
     * Appends a newline after each line, so line endings become \n and a non-empty result always
     * ends with one; any exception yields an empty string.
     */
    public static String getRetString(InputStream iStream) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(iStream, CHARSET_UTF8));
            StringBuilder b = new StringBuilder();
            String data;
            while ((data = reader.readLine()) != null) {
                b.append(data);
                b.append("\n");
            }
            iStream.close();

            return b.toString();
        } catch (Exception e) {
            DSLXflowLog.printStackTrace(e);
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    DSLXflowLog.printStackTrace(ex);
                }
            }
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                    DSLXflowLog.printStackTrace(e);
                }
            }
        }
    }
}
