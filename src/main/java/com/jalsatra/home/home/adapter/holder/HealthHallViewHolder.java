/*
 * Shows the home page health hall row: a list of video albums with a "more" button. The
 * constructor creates the album adapter once and attaches it to the row's list. Both tapping
 * "more" and releasing an over-scroll gesture on the wrapping layout open the album list screen.
 * bindAlbums feeds new album data into that same adapter.
 */
package com.jalsatra.home.home.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemHomeHealthHallBinding;
import com.jalsatra.home.home.adapter.vlayout.HomeVideoAlbumAdapter;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.ui.layout.OverScrollLayout;

import java.util.List;

/**
 * 首页 - 健康馆
 */
public class HealthHallViewHolder extends BaseViewHolder  {
    private final static String TAG = "HealthHallViewHolder";
    private ItemHomeHealthHallBinding binding;
    private HomeVideoAlbumAdapter adapter;

    public HealthHallViewHolder(@NonNull ItemHomeHealthHallBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        if (this.adapter == null) {
            this.adapter = new HomeVideoAlbumAdapter(R.layout.item_rv_home_video_album);
            this.binding.rvVideoAlbum.setAdapter(this.adapter);
        }

        // Only the release event navigates, and starting an over-scroll does nothing.
        this.binding.clVerScrollLayout.setOnOverScrollReleaseListener(new OverScrollLayout.OverScrollListener() {
            @Override
            public void onOverScrollStart() {
            }

            @Override
            public void onOverScrollRelease() {
                navigation(binding.getRoot(), R.id.action_homeFragment_to_albumListFragment);
            }
        });

        this.binding.btHealthHallMore.setOnClickListener(this::navigateToAlbumList);
    }


    private void navigateToAlbumList(View view) {
        navigation(view, R.id.action_homeFragment_to_albumListFragment);
    }


    @Override
    public void bindView(Object data, int type) {
        bindAlbums((List<VideoAlbumInfo.ListBean>) data, type);
    }

    public void bindAlbums(List<VideoAlbumInfo.ListBean> albums, int type) {
        UILog.d(TAG, "bindView ");
        // A null or empty list is ignored, so the albums shown before stay on screen and are not
        // cleared.
        if (albums != null && albums.size() > 0) {
            adapter.setList(albums);
        }
    }
}
