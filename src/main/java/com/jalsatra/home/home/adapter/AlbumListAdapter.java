/*
 * Paged-list adapter for video albums. It compares items through a DiffUtil callback and binds the
 * title, lecture count and cover of the item at each position. The base class AbsPagedListAdapter
 * supplies the normal-view hooks that are overridden here.
 */
package com.jalsatra.home.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.paging.AbsPagedListAdapter;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.VideoAlbumInfo;

/**
 * 专辑分页列表：封面、名称和讲数
 */
public class AlbumListAdapter extends AbsPagedListAdapter<VideoAlbumInfo.ListBean, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<VideoAlbumInfo.ListBean> itemCallback = new DiffUtil.ItemCallback<VideoAlbumInfo.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull VideoAlbumInfo.ListBean oldItem, @NonNull VideoAlbumInfo.ListBean newItem) {
            // Two albums count as the same item when their ids match, so the list can move or
            // update a row in place instead of removing and inserting it.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull VideoAlbumInfo.ListBean oldItem, @NonNull VideoAlbumInfo.ListBean newItem) {
            // Contents are compared by reference, so a reloaded page with equal values still
            // counts as changed and its rows are rebound.
            return oldItem == newItem;
        }
    };

    public AlbumListAdapter() {
        super(itemCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Each row is a plain holder, and views are looked up by id on every bind.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_home_video_album, parent, false));
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoAlbumInfo.ListBean album = getItem(position);
        // A paged list can return null for a position not yet loaded, so that row is left unbound
        // until its data arrives.
        if (album == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_album_title)).setText(album.getAlbumName());
        ((TextView) holder.itemView.findViewById(R.id.tv_album_item_num)).setText(album.getAlbumVideoNum() + "讲");
        Glide.with(holder.itemView).load(album.getAlbumImg())
                .into((ImageView) holder.itemView.findViewById(R.id.iv_album_cover));
    }
}
