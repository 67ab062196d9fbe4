/*
 * Shows one row per CityInfo group in a RecyclerView: each row is a CityViewHolder inflated from
 * item_rv_city_summary, and that holder fills its own nested list. The click listener is handed to
 * each holder at bind time, so a listener set after binding only reaches rows bound later.
 */
package com.jalsatra.home.gps.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvCitySummaryBinding;
import com.jalsatra.home.gps.adapter.holder.CityViewHolder;
import com.jalsatra.home.gps.model.CityInfo;

import listener.CityClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市信息列表适配器
 */
public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<CityInfo> cityList = new ArrayList<>();

    public CityClickListener cityItemClickListener;

    /**
     * Keeps the given list by reference and redraws every row, so later changes the caller makes
     * to that list change what the adapter shows.
     */
    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCitySummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_city_summary, parent, false);
        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CityViewHolder.
        CityViewHolder viewHolder = (CityViewHolder) holder;

        viewHolder.setCityClickListener(cityItemClickListener);
        viewHolder.bindView(cityList,position);
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public void setCityItemClickListener(CityClickListener cityItemClickListener) {
        this.cityItemClickListener = cityItemClickListener;
    }

}
