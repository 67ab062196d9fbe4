/*
 * Shows RightIntroInfo entries as rows whose content comes wholly from data binding. The public
 * items list is filled by callers, and nothing here signals changes, so whoever edits it must call
 * a notify method. Each row's click is reported only to the analytics tracker.
 */
package com.jalsatra.home.dorvinor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvRightListBinding;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RightListAdapter extends RecyclerView.Adapter<RightListAdapter.Holder> {

    /**
     * There is no setter, so after changing this list the caller has to notify the adapter or the
     * rows go stale.
     */
    public List<RightIntroInfo> items = new ArrayList<>();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvRightListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_right_list,
                parent,
                false
        );

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // executePendingBindings right after setting the item applies it before the row is drawn,
        // instead of on the next frame.
        holder.binding.setRightIntroInfo(items.get(position));
        holder.binding.executePendingBindings();
        // The listener only records the click for analytics. A new listener replaces the old one
        // on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @DSLXflowInstrumented
            public void onClick(View v) {
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public ItemRvRightListBinding binding;
        public Holder(@NonNull ItemRvRightListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
