/*
 * Keeps an ordered list of cells and hands view typing, holder creation and binding to the cell at
 * each position. Inserts report the exact inserted range to RecyclerView, while clear and setData
 * refresh everything. When a holder leaves the window, the cell at its current position releases
 * its resources.
 */
package com.jalsatra.common.base.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：viewHolder 管理者 , 动态改变数据集合
 */
public class RvBaseAdapter<V extends RvBaseCell> extends RecyclerView.Adapter<RvBaseViewHolder> {

    private List<V> mData = new ArrayList<>();

    /**
     * start must lie between 0 and the current size, or the list insert throws
     * IndexOutOfBoundsException.
     */
    public void addAll(int start, List<V> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mData.addAll(start, data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addAll(List<V> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mData.addAll(data);
        // After appending, the new items sit at the tail. For example, with 3 existing items and 2
        // appended, the size becomes 5, so the range starts at 5 - 2 = 3 and has 2 items.
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<V> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    public void setData(List<V> data) {
        this.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RvBaseViewHolder holder, int position) {
        mData.get(position).onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RvBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the view type reaches this method, so the first cell whose type matches creates the
        // holder; cells sharing a type must therefore build compatible holders.
        for (int i = 0; i < getItemCount(); i++) {
            if (viewType == mData.get(i).getItemType()) {
                return mData.get(i).onCreateViewHolder(parent, viewType);
            }
        }
        return null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RvBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The position can be out of range once items are removed or cleared, so it is checked
        // before the lookup.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < mData.size()){
            mData.get(adapterPosition).releaseResource();
        }
    }
}
