/*
 * Lists the region names of one letter group, one text row each, and turns a tap on a row into a
 * city selection. A tap posts a MessageInfo with code 101, the select flag set and the region name
 * as its message on the default EventBus. It then tells the optional CityClickListener through
 * onCitySelected. CityViewHolder uses this as its inner adapter and supplies the list and listener
 * on each bind.
 */
package com.jalsatra.home.gps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvCityNameBinding;
import com.jalsatra.home.gps.model.CityInfo;
import com.jalsatra.home.home.model.MessageInfo;

import listener.CityClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public  class ItemNameAdapter extends RecyclerView.Adapter<ItemNameAdapter.CityNameViewHolder> {

    public List<CityInfo.RegionListBean> regionList = new ArrayList<>();
    public CityClickListener cityClickListener;

    public static class CityNameViewHolder extends RecyclerView.ViewHolder {
        public final ItemRvCityNameBinding binding;

        public CityNameViewHolder(@NonNull ItemRvCityNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CityNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCityNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_city_name, parent, false);
        return new CityNameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CityNameViewHolder holder, int position) {
        ItemRvCityNameBinding binding = holder.binding;
        binding.nameText.setText(regionList.get(position).getRegionName());
        // A new click listener is set on every bind, replacing the one left by the row this
        // recycled view showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageInfo info = new MessageInfo();
                info.setCode(101);
                info.setSelectCity(true);
                info.setMsg(regionList.get(position).getRegionName());
                EventBus.getDefault().post(info);
                // The event is posted before the listener runs, so the choice is published even
                // when no listener is set; with CityMainFragment as the listener, the page then
                // closes.
                if (cityClickListener != null) {
                    cityClickListener.onCitySelected();
                }
            }
        });
    }

    public void setRegionList(List<CityInfo.RegionListBean> regionList) {
        this.regionList = regionList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }

    public void setCityClickListener(CityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }
}
