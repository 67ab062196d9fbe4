/*
 * Hosts the paged health news list on the home page. The constructor attaches a HealthInfoAdapter
 * to the row's RecyclerView, and each bind passes a PagedList to that adapter through submitList.
 */
package com.jalsatra.home.home.adapter.holder;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.databinding.ItemHomeHealthInfoBinding;
import com.jalsatra.home.home.adapter.HealthInfoAdapter;
import com.jalsatra.home.home.model.HealthInfo;

/**
 * 首页 - 健康资讯
 */
public class HealthInfoViewHolder extends BaseViewHolder  {

    private HealthInfoAdapter adapter;

    @Override
    public void bindView(Object data) {
        bindHealthInfo((PagedList<HealthInfo.ListBean>) data);
    }

    public HealthInfoViewHolder(@NonNull ItemHomeHealthInfoBinding binding) {
        super(binding.getRoot());
        this.adapter = new HealthInfoAdapter(binding.getRoot().getContext());
        binding.rvHealthInfo.setAdapter(this.adapter);
    }

    public void bindHealthInfo(PagedList<HealthInfo.ListBean> dataList) {

        // A null list is logged and skipped, which leaves the last submitted list in place.
        if(dataList == null) {
            UILog.i("NormalViewHolder", "!!!!!  HealthInfo is null");
            return;
        }

        adapter.submitList(dataList);
    }
}
