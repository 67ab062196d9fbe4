package com.jalsatra.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 item 的 ViewHolder 基类：子类按需重写 bindView 绑定数据
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindView(T data) {
    }

    public void bindView(T data, int position) {
    }
}
