/*
 * Data-binding adapters that load images into ImageView, mostly with Glide. Some first pass the
 * path through LRUtils.getFileUrl. Both circular loaders skip Glide's memory and disk caches, so a
 * changed image at the same path shows on the next bind.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.home.R;

public class BindingAdapters {

    /**
     * 加载圆形图片 带默认头像占位
     * @param imageView 显示控件
     * @param path 图片路径
     */
    @BindingAdapter({"imgUrlWithCirclePlace"})
    public static void setCircleImageWithPlaceholder(ImageView imageView, String path) {
        // An empty path becomes null, so Glide has no model to load and shows the avatar
        // placeholder instead.
        if (TextUtils.isEmpty(path)) {
            path = null;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder = requestBuilder.transform(new GlideCircleTransform(imageView.getContext(), 100))
                .skipMemoryCache(true);
        // The request is only built here; applyDefaultAvatar starts it by calling into.
        applyDefaultAvatar(imageView, requestBuilder);
    }


    /**
     * 加载文件服务图片
     */

    public static void loadFileImage(ImageView imageView,String path) {
        // This method carries no binding annotation, so layouts cannot reach it; only direct calls
        // can.
        Glide.with(imageView.getContext()).load(
                LRUtils.INSTANCE.getFileUrl(path)
        ).into(imageView);
    }


    /**
     * 加载文件服务圆形图片
     */

    @BindingAdapter({"imgUrlWithCircle"})
    public static void loadCircleImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(
                LRUtils.INSTANCE.getFileUrl(path)
        ).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideCircleTransform(imageView.getContext(), 100)).into(imageView);
    }


    /**
     * 加载文件服务图片 无占位
     */

    @BindingAdapter({"imgUrlNoPlaceholder"})
    public static void loadImageNoPlaceholder(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(
                LRUtils.INSTANCE.getFileUrl(path)
        ).into(imageView);
    }

    /**
     * 设置默认头像
     */
    public static void applyDefaultAvatar(ImageView imageView, RequestBuilder<Drawable> requestBuilder) {

        // USER_SEX is -1 when unset. Only the value 2 selects the women's avatar; unset or any
        // other value gets the default avatar, shown while loading and when the path is empty.
        int userSex = (int) SharedPreferencesUtil.getParam("USER_SEX",-1);
        UILog.d("GlideUtils","sex = "+userSex);
        if (userSex == 2) {
            requestBuilder.placeholder(R.mipmap.default_avatar_women).into(imageView);

        } else {
            requestBuilder.placeholder(R.mipmap.default_avatar).into(imageView);

        }
    }


    /**
     * 设置图片资源
     * @param imageView 显示控件
     * @param resourceId 图片资源id
     */
    @BindingAdapter("imgDraw")
    public static void setImageDrawableRes(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }




}
