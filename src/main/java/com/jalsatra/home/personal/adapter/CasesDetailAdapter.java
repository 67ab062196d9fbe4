/*
 * Shows a list of case images in item_rv_case_detail, one image per string. The sentinel string
 * "END_CASE" shows the bundled ic_electronic_medical_record drawable. Any other string is passed
 * through LRUtils.getFileUrl and loaded from the result. Both paths skip Glide's memory cache and
 * use the LoadOption.CASE_IMAGE disk strategy.
 */
package com.jalsatra.home.personal.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;

import imageload.LoadOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CasesDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public CasesDetailAdapter() {
        super(R.layout.item_rv_case_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        new StringBuilder().append("convert: ").append(item);
        // Intrinsics.areEqual compares with equals and accepts a null item. A null item falls to
        // the else branch and is handed to getFileUrl.
        if (Intrinsics.areEqual(item, "END_CASE")) {
            View view = holder.getView(R.id.iv_case_detail);
            Glide.with(this.getContext())
                    .load(R.mipmap.ic_electronic_medical_record)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(LoadOption.CASE_IMAGE)
                    .into((ImageView) view);
        } else {
            View v = holder.getView(R.id.iv_case_detail);
            Glide.with(this.getContext())
                    .load(LRUtils.INSTANCE.getFileUrl(item))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(LoadOption.CASE_IMAGE)
                    .into((ImageView) v);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
