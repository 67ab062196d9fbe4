/*
 * Shows the rights from a free-experience model as summary rows, binding each row's rights object
 * into its layout. Data comes only through setData, which replaces the list and redraws every row.
 * Rows have no click handling.
 */
package com.jalsatra.home.dorvinor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvRightSummaryBinding;
import com.jalsatra.home.dorvinor.model.FreeExperienceInfo;

import java.util.ArrayList;
import java.util.List;

public class RightItemAdapter extends RecyclerView.Adapter<RightItemAdapter.RightViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    public List<FreeExperienceInfo.RuserMemberListBean.UserRightsListBean> rights = new ArrayList<>();

    @NonNull
    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvRightSummaryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_right_summary,
                parent,
                false
        );
        return new RightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewHolder holder, int position) {
        if (rights != null) {
            // Applies the binding at once, so a recycled row shows its new item within the same
            // frame.
            holder.binding.setRights(rights.get(position).getRights());
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    /**
     * Keeps the caller's list itself. It must not be null, because getItemCount calls size() on
     * it.
     */
    public void setData(List<FreeExperienceInfo.RuserMemberListBean.UserRightsListBean> rights) {
        this.rights = rights;
        notifyDataSetChanged();
    }

    public static class RightViewHolder extends RecyclerView.ViewHolder {

        public ItemRvRightSummaryBinding binding;

        public RightViewHolder(ItemRvRightSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
