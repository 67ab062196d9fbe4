/*
 * Shows a list of strings, one per row. Each row is inflated from item_rv_search_lenovo through
 * data binding, and its string goes into the lenovoName text view. setItems swaps the whole list
 * and redraws every row. A click on a row first hands its position and string to the registered
 * ItemClickListener, then reports the click to the analytics auto-track helper.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvSearchLenovoBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemLenovoAdapter extends RecyclerView.Adapter<ItemLenovoAdapter.LenovoViewHolder> {
    /**
     * Must stay non-null, because getItemCount calls size() on it. setItems stores the caller's
     * list by reference, not as a copy.
     */
    public List<String> items = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull LenovoViewHolder holder, final int position) {
        LenovoViewHolder.getBinding(holder).lenovoName.setText(items.get(position));
        // position is fixed at bind time, but items is read when the click happens. The two stay
        // in step only because setItems calls notifyDataSetChanged, which rebinds every row.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, items.get(position));
            }
            // Runs whether or not a listener is registered, so every click is tracked.
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NonNull
    @Override
    public LenovoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvSearchLenovoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_rv_search_lenovo, parent, false);

        return new LenovoViewHolder(binding);
    }

    public void setItems(List<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LenovoViewHolder extends RecyclerView.ViewHolder {
        public ItemRvSearchLenovoBinding binding;

        /**
         * Static accessor equivalent to reading holder.binding. onBindViewHolder uses it to reach
         * the row's text view.
         */
        public static ItemRvSearchLenovoBinding getBinding(LenovoViewHolder holder) {
            return holder.binding;
        }

        public LenovoViewHolder(@NonNull ItemRvSearchLenovoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, String lenovo);
    }
}
