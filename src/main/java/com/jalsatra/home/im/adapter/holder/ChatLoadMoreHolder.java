/*
 * Header row at the top of the chat list that shows a load-more label and forwards taps to a
 * listener set by the adapter. ImAdapter.setLoadState passes a LoadState here, and each state maps
 * to one label: Loading to the loading text, Complete back to the load-more prompt, and Empty to
 * the loading-complete text.
 */
package com.jalsatra.home.im.adapter.holder;

import android.view.View;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemChatHeadLoadMoreBinding;
import com.jalsatra.home.im.adapter.ImAdapter;

public class ChatLoadMoreHolder extends BaseViewHolder<Integer> {
    private ItemChatHeadLoadMoreBinding binding;
    private LoadMoreListener loadMoreListener;

    public ChatLoadMoreHolder(ItemChatHeadLoadMoreBinding itemChatHeadLoadMoreBinding) {
        super(itemChatHeadLoadMoreBinding.getRoot());
        this.binding = itemChatHeadLoadMoreBinding;
        binding.tvLoadMore.setOnClickListener(this::onLoadMoreClick);
    }

    private void onLoadMoreClick(View view) {
        // Taps made before a listener is set are ignored.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void setLoadState(ImAdapter.LoadState loadState) {
        switch (loadState) {
            case Loading:
                binding.tvLoadMore.setText(R.string.home_foot_loading_more);
                break;
            case Complete:
                binding.tvLoadMore.setText(R.string.foot_load_more);
                break;
            case Empty:
                binding.tvLoadMore.setText(R.string.home_foot_loading_complete);
                break;
        }
    }
}
