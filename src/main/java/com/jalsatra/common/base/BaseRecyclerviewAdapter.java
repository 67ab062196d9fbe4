package com.jalsatra.common.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器基类：子类只提供条目数、创建和绑定
 */
public abstract class BaseRecyclerviewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract int getNormalItemCount();

    public abstract BaseViewHolder onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindNormalViewHolder(@NonNull BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getNormalItemCount();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindNormalViewHolder(holder, position);
    }
}
