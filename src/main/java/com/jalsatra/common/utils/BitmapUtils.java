/*
 * Downscales an image file by a power-of-two sample size and re-encodes it as JPEG into the app
 * cache. It falls back to the original path whenever decoding or writing fails.
 */
package com.jalsatra.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public final class BitmapUtils {

    private static final String TAG = "BitmapUtils";
    /** 压缩后长边不超过的像素 */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * 压缩图片（缩小到长边不超过 1280, JPEG 质量 80），写入缓存目录
     *
     * @return 压缩后的文件路径；无法解码时返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: for 4000x3000, 4000 > 1280 and 2000 > 1280, but 1000 is not, so sample is 4 and
        // the decode is about 1000x750. If the bounds decode failed, the sizes are negative and
        // sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The timestamp gives each output a distinct name when calls are made at different
        // milliseconds.
        File out = new File(Utils.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            UILog.e(TAG, "compressImage " + e.getMessage());
            return path;
        } finally {
            // Runs whether the write succeeds or fails, so the pixel memory is freed either way.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
