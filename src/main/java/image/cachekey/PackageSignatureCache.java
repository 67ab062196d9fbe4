/*
 * Builds and caches one Glide signature key per package name, derived from the installed version
 * code, so cached images are tied to the app version. getSignature checks the map and, on a miss,
 * builds a key through getPackageInfo2, getVersionString and createSignature, keeping whichever
 * key was stored first.
 */
package image.cachekey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PackageSignatureCache {
    //按包名缓存的签名
    public static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo getPackageInfo2(@NonNull Context context){
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            new StringBuilder().append("Cannot resolve info for").append(context.getPackageName());
            return null;
        }
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo packageInfo){
        // E.g. versionCode 42 gives "42"; a failed lookup gives a new random UUID, which
        // getSignature then caches for that package.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    // 获取key签名
    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = CACHE.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            // Two threads may both miss; putIfAbsent keeps the first stored key and the other
            // thread adopts it, so all callers get one key.
            Key disVal = CACHE.putIfAbsent(packageName, signature);
            if (disVal != null) {
                signature = disVal;
            }
        }

        return signature;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context){
        String versionString = getVersionString(getPackageInfo2(context));
        return new ObjectKey(versionString);
    }
}
