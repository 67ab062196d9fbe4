/*
 * Drives the home page banner row: a looping image carousel with a search button and a location
 * label. The constructor sets up the carousel and wires both buttons to navigation actions once.
 * Each call to bindBanners installs a fresh image adapter and click handler for the given list. A
 * banner click goes either to a mini program or to the web view screen, depending on the item's
 * type.
 */
package com.jalsatra.home.home.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemHomeBannerBinding;
import com.jalsatra.home.home.model.BannerInfo;
import app.ui.DorviNorManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 首页Banner
 */
public class BannerViewHolder extends BaseViewHolder {
    private final static String TAG = "BannerViewHolder";
    private ItemHomeBannerBinding binding;

    public BannerViewHolder(@NonNull ItemHomeBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each slide stays 4000 ms before the carousel advances, with circle dots as the page
        // indicator.
        this.binding.homeBanner.setLoopTime(4000);
        this.binding.homeBanner.setIndicator(new CircleIndicator(this.binding.getRoot().getContext()));

        this.binding.btHomeSearchView.setOnClickListener(view -> navigation(view, R.id.action_homeFragment_to_homeSearchFragment));
        this.binding.tvLocation.setOnClickListener(this::navigateToCity);

    }

    private void navigateToCity(View view) {
        navigation(view, R.id.action_homeFragment_to_cityMainFragment);
    }

    @Override
    public void bindView(Object data, int type) {
        // The caller must pass a List of BannerInfo, because the cast is unchecked and a wrong
        // element type only fails later.
        bindBanners((List<BannerInfo>) data, type);
    }

    public void bindBanners(List<BannerInfo> dataList, int type) {
        UILog.d(TAG, "bindView  ");
        // A new adapter is built on every bind, so the carousel shows exactly the list passed this
        // time.
        binding.homeBanner.setAdapter(new BannerImageAdapter<BannerInfo>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
                bindImage(holder, data, position, size);
            }

            public void bindImage(BannerImageHolder holder, BannerInfo data, int position, int size) {
                // Null items are skipped and their image view gets no load request.
                if(data != null){
                    UILog.d(TAG, "banner url = " + data.getBannerUrl());
                    Glide.with(binding.getRoot())
                            .load(data.getBannerUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(holder.imageView);
                }
            }
        });
        binding.homeBanner.setOnBannerListener((data, position) -> {
            onBannerClick((BannerInfo) data, position);
        });
    }


    /**
     * Null items are ignored. Type 1 opens a mini program with the item's id and url. Every other
     * type value opens the web view route with the item's skip url and banner name.
     */
    private static void onBannerClick(BannerInfo info, int pos) {
        if (info == null) {
            return;
        }
        if(info.getType() == 1){
            DorviNorManager.getInstance().openMiniProgram(info.getMiniProgramId(),info.getMiniProgramUrl());

        } else {
            String skipUrl = info.getSkipUrl();
            UILog.d(TAG, "banner skipUrl " + skipUrl);
            ARouter.getInstance()
                    .build("/webview/WebviewActivity")
                    .withInt("type", 11)
                    .withString("banner_skip_url", skipUrl)
                    .withString("banner_name", info.getBannerName())
                    .navigation();
        }

    }

    /**
     * Pauses auto-scroll; startAutoPlay resumes it.
     */
    public void stopAutoPlay() {
        binding.homeBanner.stop();
    }

    public void startAutoPlay() {
        binding.homeBanner.start();
    }


    public void setLocationInfo(String info) {
        UILog.d(TAG, "setLocationInfo info " + info);
        // Null or empty text shows the "请选择" prompt so the label is never blank.
        if (info == null || info.isEmpty()) {
            binding.tvLocation.setText("请选择");
        } else {
            binding.tvLocation.setText(info);
        }
    }

}
