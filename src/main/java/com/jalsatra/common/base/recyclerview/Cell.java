/*
 * Contract for one list item: reports its view type, creates and binds its holder, and releases
 * resources.
 */
package com.jalsatra.common.base.recyclerview;

import android.view.ViewGroup;

/**
 * 描述：recyclerView item
 */
public interface Cell {
    int getItemType();

    void onBindViewHolder(RvBaseViewHolder holder, int position);

    RvBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void releaseResource();
}
