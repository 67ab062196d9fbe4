/*
 * Shows city search results as single name rows, reusing the item_rv_city_name layout, and reports
 * a tap the same way as the letter-group list. A tap posts a MessageInfo with code 101, the select
 * flag and the region name to EventBus. It then calls onSearchCitySelected on the listener if one
 * is set. The setters copy into the adapter's own list rather than replacing it.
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
import com.jalsatra.home.gps.model.QueryCityResultInfo;
import com.jalsatra.home.home.model.MessageInfo;

import listener.CityClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    public List<QueryCityResultInfo> cityResults = new ArrayList<>();

    public CityClickListener cityItemClickListener;

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCityNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_city_name, parent, false);
        return new SearchViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // The field is public and could be set to null directly; the setters in this class never
        // make it null.
        if (cityResults == null) {
            return;
        }
        ItemRvCityNameBinding binding = holder.binding;
        binding.nameText.setText(cityResults.get(position).getRegionName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageInfo info = new MessageInfo();
                info.setCode(101);
                info.setSelectCity(true);
                info.setMsg(cityResults.get(position).getRegionName());
                EventBus.getDefault().post(info);
                if (null != cityItemClickListener) {
                    cityItemClickListener.onSearchCitySelected();
                }

            }
        });
    }

    /**
     * Clears first, then copies the given items, so passing null leaves an empty list; the search
     * fragment relies on this when its view is destroyed.
     */
    public void setCityResults(List<QueryCityResultInfo> cityResults) {
        this.cityResults.clear();
        if (cityResults != null) {
            this.cityResults.addAll(cityResults);
        }
        notifyDataSetChanged();
    }

    /**
     * Called when the query text becomes empty, so no stale results stay on screen.
     */
    public void clearResults() {
        this.cityResults.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityResults.size();
    }


    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public ItemRvCityNameBinding binding;

        public SearchViewHolder(@NonNull ItemRvCityNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setCityItemClickListener(CityClickListener listener) {
        cityItemClickListener = listener;
    }
}
