/*
 * Stand-in for JPush, which no registry here serves: a plain stand-in of the push service that
 * lets the app run. It has no server: init gives this install a registration id, and an alias is
 * taken at once (code 0 to the callback, on the main thread).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    /**
     * Empty before init, and each init draws a new UUID, whereas JPush keeps one id per install.
     */
    private static String registrationId = "";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        registrationId = UUID.randomUUID().toString();
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }
}
