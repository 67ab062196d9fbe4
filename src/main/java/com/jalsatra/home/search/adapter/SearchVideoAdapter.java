/*
 * Renders video search results as cards showing a cover image, type, title, speaker and duration.
 * During binding, each row gets a click handler. For ids that carry a video marker, the handler
 * parses a numeric video id and passes it to the ArticleClickListener set through
 * setSearchItemListener. Every row tap is tracked by the analytics helper, and setVideoList
 * replaces the whole list and redraws all rows.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemSearchVideoListBinding;
import com.jalsatra.home.search.model.ResultArticle;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import listener.ArticleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.VideoViewHolder> {

    public List<ResultArticle.ListBean> items = new ArrayList<>();

    public ArticleClickListener listener;

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchVideoListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_search_video_list,
                parent,
                false
        );
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Reads the field once into a local variable so the null check and the get call work on
        // the same list.
        List<ResultArticle.ListBean> list = this.items;
        if (list == null) return;

        final ResultArticle.ListBean bean = list.get(position);
        if (bean == null) return;

        // Loads the first image as the cover; an item with no images gets an empty cover.
        if (bean.getImags() != null && !bean.getImags().isEmpty()) {
            Glide.with(VideoViewHolder.getBinding(holder).getRoot())
                    .load(LRUtils.INSTANCE.getFileUrl(bean.getImags().get(0)))
                    .into(VideoViewHolder.getBinding(holder).ivCover);
        } else {
            // Clearing matters because a recycled row would otherwise keep the cover of the item
            // it showed before.
            Glide.with(VideoViewHolder.getBinding(holder).getRoot())
                    .clear(VideoViewHolder.getBinding(holder).ivCover);
        }

        // All four text fields are set on each bind so a recycled row shows the current item's
        // text.
        VideoViewHolder.getBinding(holder).tvType.setText(bean.getInformationTypeName());
        VideoViewHolder.getBinding(holder).tvTitle.setText(bean.getTitle());
        VideoViewHolder.getBinding(holder).tvSpeaker.setText(bean.getSpeaker());
        VideoViewHolder.getBinding(holder).tvDuration.setText(bean.getDuration());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @DSLXflowInstrumented
            @Override
            public void onClick(View v) {
                onItemClick(bean, v);
            }
        });
    }

    @DSLXflowInstrumented
    private void onItemClick(ResultArticle.ListBean bean, View view) {
        // For an id such as "video-42", substring(6) removes the six characters of "video-" and
        // parseInt yields 42. This expects the marker at the start of the id. A remainder that is
        // not an integer makes parseInt throw NumberFormatException, and ids without the marker
        // are only tracked.
        String url = bean.getId();
        if (url.contains("video-")) { // 判断是否是视频类型的数据，是则返回一个视频资讯的id
            String id = url.substring(6);
            int videoId = Integer.parseInt(id);
            if (listener != null) {
                listener.onVideoClick(videoId);
            }
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the list reference itself. It must be non-null because getItemCount reads its size.
     */
    public void setVideoList(List<ResultArticle.ListBean> videoList) {
        this.items = videoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSearchItemListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchVideoListBinding binding;

        public VideoViewHolder(@NonNull ItemSearchVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemSearchVideoListBinding getBinding(VideoViewHolder holder) {
            return holder.binding;
        }
    }
}
