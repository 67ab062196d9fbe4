/*
 * Glide bitmap transformation that delegates to TransformationUtils.circleCrop with the target
 * size Glide passes in. A fixed string serves as its identity for equals, hashCode and the disk
 * cache key alike, so Glide treats every instance as the same transformation.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形图片（头像）：居中裁剪成圆形。调用方传入的 size 不参与裁剪，按 Glide 的目标尺寸裁剪
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.jalsatra.common.view.GlideCircleTransform";

    /**
     * Both arguments are ignored, so instances built with different sizes are interchangeable.
     */
    public GlideCircleTransform(Context context, int size) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which matches the constant hashCode below; Glide's memory
        // and disk caches rely on the two agreeing.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the same ID bytes every time, so cached circles are reused across instances.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
