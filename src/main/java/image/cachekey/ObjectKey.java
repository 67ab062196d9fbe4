/*
 * Glide key wrapping a non-null object: equality and hash delegate to the object, while the disk
 * cache key is fed the bytes of the object's toString in the Key charset.
 */
package image.cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object="+object +'}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Disk identity rests on toString alone, so the string "7" and the integer 7 feed
        // identical bytes.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
