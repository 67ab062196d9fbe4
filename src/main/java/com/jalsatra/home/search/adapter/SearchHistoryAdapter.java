/*
 * Shows saved search-history strings in a RecyclerView with two modes, switched by setEditMode. In
 * normal mode, tapping a row reports its position and text to the registered listener. In edit
 * mode, rows get a highlighted background and a delete icon that removes the entry from
 * SharedPreferencesUtil storage and reloads the whole list. Mode changes and list replacements
 * both redraw every row through notifyDataSetChanged, so each row is rebound with current data and
 * positions.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvSearchHistoryBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setHistoryList is called; this adapter
     * replaces it wholesale rather than editing it in place.
     */
    public List<String> items = new ArrayList<>();
    /**
     * Read both at bind time and at click time. Only setEditMode pairs a change with a redraw;
     * writing this public field directly does not refresh the rows.
     */
    public boolean inEditMode = false;
    public OnHistoryItemClickListener listener;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvSearchHistoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_search_history,
                parent,
                false
        );
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, final int position) {
        HistoryViewHolder.getBinding(holder).historyText.setText(items.get(position));
        if (inEditMode) {
            HistoryViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.shape_history_bg);

            HistoryViewHolder.getBinding(holder).deleteIcon.setVisibility(View.VISIBLE);
            // The position captured here is the one from bind time. It stays correct because each
            // delete reloads the list and rebinds all rows through setHistoryList. For example,
            // deleting index 2 of five entries removes it from storage, reloads four entries and
            // rebinds rows 0 to 3.
            HistoryViewHolder.getBinding(holder).deleteIcon.setOnClickListener(new View.OnClickListener() {
                @DSLXflowInstrumented
                @Override
                public void onClick(View v) {
                    SharedPreferencesUtil.deleteHistoryItem(position);
                    setHistoryList(SharedPreferencesUtil.getSearchHistory());
                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Resets the edit-mode background and hides the icon, because a recycled row may last
            // have been bound in edit mode.
            HistoryViewHolder.getBinding(holder).rootLayout.setBackground(null);
            HistoryViewHolder.getBinding(holder).deleteIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @DSLXflowInstrumented
                @Override
                public void onClick(View v) {
                    onItemClick(position, v);
                }
            });
        }
    }

    @DSLXflowInstrumented
    private void onItemClick(final int position, View view) {
        // Checked again when tapped because the item-view click listener set in normal mode stays
        // on the view after the row is rebound in edit mode. Such taps are only tracked and never
        // reach the listener.
        if (inEditMode) {
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (listener != null) {
            listener.onHistoryItemClick(position, items.get(position));
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public void setEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list instance itself. It must be non-null because getItemCount calls size on
     * it.
     */
    public void setHistoryList(List<String> historyList) {
        this.items = historyList;
        UILog.d(SearchHistoryAdapter.class.getSimpleName(), "");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnHistoryItemClickListener(OnHistoryItemClickListener listener) {
        this.listener = listener;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ItemRvSearchHistoryBinding binding;

        public HistoryViewHolder(@NonNull ItemRvSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemRvSearchHistoryBinding getBinding(HistoryViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(int position, String text);
    }
}
