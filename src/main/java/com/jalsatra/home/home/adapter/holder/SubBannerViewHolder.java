/*
 * Handles the two tiles under the main banner. The online visit tile navigates straight to its
 * screen. The quick ask tile hands off to a listener that the owner registers through
 * setItemClickListener.
 */
package com.jalsatra.home.home.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemHomeSubBannerBinding;

/**
 * 首页 - 子banner
 */
public class SubBannerViewHolder extends BaseViewHolder {

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick();
    }


    public SubBannerViewHolder(@NonNull ItemHomeSubBannerBinding binding) {
        super(binding.getRoot());

        binding.clOnlineVisit.setOnClickListener(this::navigateToCaldaNor);

        binding.clQuickAsk.setOnClickListener(this::onItemClickInternal);

    }

    private void navigateToCaldaNor(View view) {
        navigation(view, R.id.action_homeFragment_to_caldaNorFragment);
    }

    private void onItemClickInternal(View view) {
        // The field is read into a local once so the check and the call use the same listener.
        // Taps that come before any listener is set are dropped.
        ItemClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick();
        }
    }

    /**
     * 设置点击事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        UILog.d("SubBannerViewHolder", "setItemClickListener ");
        // Replaces any earlier listener, and passing null makes quick ask taps do nothing.
        this.itemClickListener = itemClickListener;
    }
}
