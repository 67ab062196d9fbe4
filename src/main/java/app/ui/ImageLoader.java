package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.jalsatra.home.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import o4.b_2;

/**
 * 图片加载
 */
public class ImageLoader implements b_2 {

    public ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Lazy holder, so the singleton is created on first getInstance call.
     */
    public static class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();

        public static ImageLoader getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    @Override
    public void a(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.t(context)
                .n()
                .D0(url)
                .x0(imageView);
    }

    @Override
    public void b(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        // Loads as a bitmap at 180x180, center-cropped, with 8 px rounded corners applied by hand
        // in the target. A placeholder shows while loading, and a 0.5 thumbnail is shown first.
        com.bumptech.glide.b_2.t(context)
                .e()
                .D0(url)
                .U(180, 180) //固定大小为180,180
                .c() //居中裁剪模式
                .e0(0.5F) //缩略图缩小为原图大小的0.5F
                .a(new v.h_2().V(R.drawable.picture_image_placeholder))
                .u0(new w.b_2(imageView) {
                    @Override
                    public void p(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.t(context)
                .w(url)
                .x0(imageView);
    }

    @Override
    public void d(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView,
            SubsamplingScaleImageView longImageView,
            s4.e_2 callback) {
        //请先使用Glide获取图片Bitmap
        com.bumptech.glide.b_2.t(context)
                .e()
                .D0(url)
                .u0(new w.f_2<Bitmap>(imageView) {
                    @Override
                    public void g(@Nullable Drawable errorDrawable) {
                        super.g(errorDrawable);
                        if (callback != null) {
                            callback.b();
                        }
                    }

                    @Override
                    public void i(@Nullable Drawable placeholder) {
                        super.i(placeholder);
                        if (callback != null) {
                            callback.a();
                        }
                    }

                    @Override
                    public void p(@Nullable Bitmap resource) {
                        // Hides the loading state by the same call used on failure, before the
                        // image is shown.
                        if (callback != null) {
                            callback.b();
                        }
                        if (resource != null) {
                            //判断图片是否为长图
                            boolean eqLongImage = z4.h_2.r(resource.getWidth(), resource.getHeight());
                            //长图则展示LongImageView，否则展示普通的ImageView
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!eqLongImage ? View.VISIBLE : View.GONE);
                            if (eqLongImage) {
                                //以下的属性可根据自身UI定相应地设置
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(b5.e_2.b(resource), new b5.f_2(0,
                                        new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void e(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.t(context)
                .w(url)
                .U(200, 200)
                .c() //居中裁剪模式
                .a(new v.h_2().V(R.drawable.picture_image_placeholder))
                .x0(imageView);
    }
}
