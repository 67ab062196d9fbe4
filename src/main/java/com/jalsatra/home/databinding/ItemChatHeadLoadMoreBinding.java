/*
 * Abstract binding for the chat load-more header. It holds only the load-more TextView and leaves
 * everything else to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 聊天 -加载更多 ViewBinding
 */
public abstract class ItemChatHeadLoadMoreBinding extends ViewDataBinding {

    /**
     * 加载更多
     */
    @NonNull
    public final TextView tvImLoadMore;

    /**
     * The subclass supplies the TextView it found by id.
     */
    public ItemChatHeadLoadMoreBinding(Object bindingComponent, View root,
                                          int localFieldCount,
                                          TextView tvImLoadMore) {
        super(bindingComponent, root, localFieldCount);
        // Item赋值
        this.tvImLoadMore = tvImLoadMore;
    }
}
