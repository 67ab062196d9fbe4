/*
 * Shows a list of image paths, each resolved to a full URL by LRUtils.getFileUrl and loaded by
 * Glide into the row's rectangular ImageView.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;

import cache.CacheMode;

public final class RecordDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RecordDetailAdapter(){
        super(R.layout.item_rv_rect_image);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        // The memory cache is skipped and the disk strategy comes from CacheMode.RECORD_IMAGE, the
        // same settings the service record icons use.
        Glide.with(getContext()).load(LRUtils.INSTANCE.getFileUrl(item)).skipMemoryCache(true).diskCacheStrategy(CacheMode.RECORD_IMAGE).into((ImageView)helper.getView(R.id.iv_rect_image));
    }


}
