/*
 * Shows one image full screen from a URL passed in the launching intent's extras under
 * IM_PHOTO_URL, loaded with Glide into the bound photo view. Tapping either the image or the area
 * outside it closes the screen.
 */
package com.jalsatra.home.im.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityPhotoViewBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@Route(path = "/home/PhotoViewActivity")
public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData() {
        // Without extras there is no URL to load, so the screen stays blank and no tap listeners
        // are attached.
        Bundle intent  = getIntent().getExtras();
        if (intent == null) {
            return;
        }

        String url = intent.getString("IM_PHOTO_URL");
        // Caches the fetched source data on disk but skips the memory cache, so reopening the same
        // URL reads from disk instead of memory.
        Glide.with(this).load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .into(mViewDataBinding.photoView);

        //设置点击photoView外部的监听器
        mViewDataBinding.photoView.setOnOutsidePhotoTapListener(this::closeOnOutsideTap);
        //设置图片点击事件
        mViewDataBinding.photoView.setOnPhotoTapListener(this::closeOnPhotoTap);
    }

    /**
     * 按了photoView之外的区域后处理
     */
    private void closeOnOutsideTap (ImageView imageView){
        finish();
    }

    /**
     * 点击图片后处理
     */
    private void closeOnPhotoTap(ImageView imageView,float x,float y) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
