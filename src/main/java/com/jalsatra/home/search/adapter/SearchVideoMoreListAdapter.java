/*
 * Feeds a paged list of video search results into course-list rows through AbsPagedListAdapter.
 * That base class supplies getItem and declares the two normal-view hooks overridden here. The
 * DiffUtil callback handed to it compares entries by reference for identity and by id for
 * contents. Each bound row is filled by VideoListViewHolder.bindView. Rows with a non-null item
 * also get a click handler that turns a video id into an int for the ArticleClickListener and
 * tracks the tap.
 */
package com.jalsatra.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.paging.AbsPagedListAdapter;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvCourseListsBinding;
import com.jalsatra.home.search.model.ResultArticle;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import listener.ArticleClickListener;

public class SearchVideoMoreListAdapter extends AbsPagedListAdapter<ResultArticle.ListBean, SearchVideoMoreListAdapter.VideoListViewHolder> {

    public ArticleClickListener listener;

    public SearchVideoMoreListAdapter() {
        // Identity uses reference equality, so an entry reloaded as a new object counts as a
        // different item even with the same id. Contents compare only the id, so two distinct
        // objects with equal ids are different items with equal contents.
        super(new DiffUtil.ItemCallback<ResultArticle.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ResultArticle.ListBean oldItem, @NonNull ResultArticle.ListBean newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ResultArticle.ListBean oldItem, @NonNull ResultArticle.ListBean newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        });
    }

    /**
     * Static accessor that returns the same value as reading adapter.listener.
     */
    public static ArticleClickListener getListener(SearchVideoMoreListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindNormalViewHolder(VideoListViewHolder holder, final int position) {
        // The item can be null here. In that case bindView only logs, and no click listener is
        // attached, so a recycled row keeps its previous views and handler.
        final ResultArticle.ListBean item = getItem(position);
        UILog.d(SearchVideoMoreListAdapter.class.getSimpleName()
                , "onBindNormalViewHolder " + item);
        holder.bindView(item);
        if (item != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @DSLXflowInstrumented
                @Override
                public void onClick(View v) {
                    String url = item.getId();
                    // Parses the same way as the search-result adapter: "video-7" becomes "7" and
                    // then 7. A non-numeric remainder throws NumberFormatException, and ids
                    // without the marker are only tracked.
                    if (url.contains("video-")) { // 判断是否是视频类型的数据，是则返回一个视频资讯的id
                        String id = url.substring(6);
                        int videoId = Integer.parseInt(id);
                        if (listener != null) {
                            listener.onVideoClick(videoId);
                        }
                    }
                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public VideoListViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        UILog.d(SearchVideoMoreListAdapter.class.getSimpleName()
                , "onCreateNormalViewHolder ");
        ItemRvCourseListsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_course_lists,
                parent,
                false);
        return new VideoListViewHolder(binding);
    }

    public void setOnSearchVideoClickListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    public static class VideoListViewHolder extends BaseViewHolder<ResultArticle.ListBean> {
        public ItemRvCourseListsBinding binding;

        public VideoListViewHolder(@NonNull ItemRvCourseListsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindView(ResultArticle.ListBean courseListsModuleBean) {
            if (courseListsModuleBean == null) {
                UILog.i(SearchVideoMoreListAdapter.class.getSimpleName(), "绑定课程列表数据为null！！");
                return;
            }

            // With no images, no request is made and the cover view is left as it was.
            if (courseListsModuleBean.getImags() != null && courseListsModuleBean.getImags().size() > 0) {
                Glide.with(binding.getRoot())
                        .load(LRUtils.INSTANCE.getFileUrl(courseListsModuleBean.getImags().get(0)))
                        .into(binding.ivCover);
            }
            binding.tvSpeaker.setText(courseListsModuleBean.getSpeaker());
            binding.tvTitle.setText(courseListsModuleBean.getTitle());

            // The read count is shown followed by a fixed suffix meaning that many people have
            // studied it.
            binding.tvReadCount.setText(courseListsModuleBean.getUserReadCount() + "人已学习");
            // The duration is shown as the raw string from the bean, after being logged.
            String allTime = courseListsModuleBean.getDuration();
            UILog.i(SearchVideoMoreListAdapter.class.getSimpleName(), "视频总时间 " + allTime);
            binding.tvDuration.setText(allTime);
        }
    }
}
