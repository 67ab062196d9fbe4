/*
 * Glide signature combining the app version signature with the night-mode bits, so images cached
 * in light and dark mode stay apart. create reads both from the context; equals, hash and the disk
 * key all include both parts.
 */
package image.cachekey;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignatureKey implements Key {

    public final int uiMode;
    public final Key signature;

    public UiModeSignatureKey(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key signature = PackageSignatureCache.getSignature(context);
        // Masking keeps only the night bits, e.g. uiMode 0x21 & 0x30 gives 0x20 (night yes), while
        // day mode gives 0x10.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignatureKey(currentNightMode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignatureKey) {
            UiModeSignatureKey other = (UiModeSignatureKey) o;
            return uiMode == other.uiMode && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Appends the mode as four big-endian bytes after the signature bytes, e.g. 0x20 becomes
        // 00 00 00 20.
        buffer.putInt(uiMode);
        messageDigest.update(buffer.array());
    }
}
