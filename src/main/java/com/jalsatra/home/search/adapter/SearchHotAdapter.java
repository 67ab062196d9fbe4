/*
 * Displays hot search entries by name and turns a tap into navigation. Each bound row captures its
 * SearchHotInfo, and its click handler passes that entry to the static openHotItem. openHotItem
 * picks a destination by URL type and then records the click with the analytics helper. setHotList
 * swaps in a whole new list and redraws every row.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvSearchHotBinding;
import com.jalsatra.home.search.model.SearchHotInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.ui.DorviNorManager;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.HotViewHolder> {

    public List<SearchHotInfo> items = new ArrayList<>();

    @NonNull
    @Override
    public HotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvSearchHotBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_search_hot,
                parent,
                false
        );
        return new HotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HotViewHolder holder, int position) {

        // A null entry is skipped, so the recycled row keeps whatever name and click listener it
        // already had.
        final SearchHotInfo info = items.get(position);
        if (info != null) {
            HotViewHolder.getBinding(holder).hotName.setText(info.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @DSLXflowInstrumented
                @Override
                public void onClick(View v) {
                    openHotItem(info, v);
                }
            });
        }
    }

    // url type 1 opens a mini program, url type 0 opens a web page
    @DSLXflowInstrumented
    public static void openHotItem(SearchHotInfo info, View view) {
        // Any URL type other than 0 or 1 opens nothing, but the tap is still tracked below.
        // Because the method is static, it can be called with a SearchHotInfo from outside this
        // adapter; info must be non-null since getUrlType is called on it.
        if (info.getUrlType() == 1) {
            DorviNorManager.getInstance().openMiniProgram(info.getMiniProgramId(), info.getMiniProgramUrl());
        } else if (info.getUrlType() == 0) {
            String skipUrl = info.getSkipUrl();
            // The entry's name is passed to the web-page route together with the skip URL.
            ARouterUtil.intentToWb(info.getName(), skipUrl);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the given list reference and redraws everything. The list must be non-null because
     * getItemCount reads its size.
     */
    public void setHotList(List<SearchHotInfo> hotList) {
        this.items = hotList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HotViewHolder extends RecyclerView.ViewHolder{
        public ItemRvSearchHotBinding binding;

        public HotViewHolder(@NonNull ItemRvSearchHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemRvSearchHotBinding getBinding(HotViewHolder holder) {
            return holder.binding;
        }
    }
}
