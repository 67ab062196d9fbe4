/*
 * Glide-backed implementation of the picture selector library's ImageEngine, which that library
 * calls to draw folder covers, grid thumbnails and full previews. loadAsGifImage adds GIF
 * playback. One shared instance comes from getInstance through a holder class. Each method starts
 * its own Glide request bound to the given context and delivers the result to the given view.
 */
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

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片加载
 */
public class ImageLoader implements ImageEngine {

    public ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this holder only on first access, so INSTANCE is created lazily and
     * exactly once without explicit locking.
     */
    public static class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();

        public static ImageLoader getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public void loadAsGifImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        // asGif accepts only GIF data, so a URL that points to a still image fails to load here.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        // override 180x180 with sizeMultiplier 0.5 decodes the cover at 90x90 pixels,
        // center-cropped. setResource then shows it as a drawable with 8-pixel rounded corners
        // instead of the plain bitmap.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180) //固定大小为180,180
                .centerCrop() //居中裁剪模式
                .sizeMultiplier(0.5F) //缩略图缩小为原图大小的0.5F
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Loads a Bitmap so its width and height can be checked before choosing a view. callback may
     * be null; when present, it is shown on start and hidden on both success and failure.
     */
    @Override
    public void loadImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView,
            SubsamplingScaleImageView longImageView,
            com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        //请先使用Glide获取图片Bitmap
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // Exactly one of the two views ends up visible. A bitmap that isLongImg
                        // accepts goes to longImageView with zoom and quick scale enabled and the
                        // view state given to setImage; any other bitmap goes to imageView.
                        if (resource != null) {
                            //判断图片是否为长图
                            boolean eqLongImage = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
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
                                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource), new com.luck.picture.lib.widget.longimage.ImageViewState(0,
                                        new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        // Grid cells decode at 200x200, center-cropped, with the same placeholder as folder covers
        // but no corner rounding.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop() //居中裁剪模式
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
