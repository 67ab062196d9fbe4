/*
 * Binds one letter group: it shows the group's first letter and feeds the group's regions into a
 * nested vertical list. The nested ItemNameAdapter and its layout manager are created once per
 * holder and reused when the holder is recycled. Only the data and the listener are swapped on
 * each bind.
 */
package com.jalsatra.home.gps.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.home.databinding.ItemRvCitySummaryBinding;
import com.jalsatra.home.gps.adapter.ItemNameAdapter;
import com.jalsatra.home.gps.model.CityInfo;

import listener.CityClickListener;

import java.util.List;

/**
 * 每个城市信息对应的holder，包含字母典歌和城市列表
 */
public class CityViewHolder extends BaseViewHolder<List<CityInfo>> {
    public final ItemRvCitySummaryBinding binding;
    public final ItemNameAdapter regionAdapter;

    public CityClickListener cityClickListener;

    public CityViewHolder(@NonNull ItemRvCitySummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.regionRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        regionAdapter = new ItemNameAdapter();
        binding.regionRecyclerView.setAdapter(regionAdapter);
    }

    public void setCityClickListener(CityClickListener listener) {
        this.cityClickListener = listener;
    }


    /**
     * The listener must be set before bindView, because this is where it is passed down to the
     * nested adapter; CityAdapter calls them in that order.
     */
    @Override
    public void bindView(List<CityInfo> data,int position) {
        if (data == null) {
            return;
        }
        binding.letterText.setText(data.get(position).getFirstLetter());
        regionAdapter.setRegionList(data.get(position).getRegionList());
        regionAdapter.setCityClickListener(cityClickListener);
    }
}
