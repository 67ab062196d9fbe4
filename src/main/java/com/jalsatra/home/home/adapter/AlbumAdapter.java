/*
 * BaseQuickAdapter that fills each album row with the name, video-count text and play-count text,
 * then loads the cover image.
 */
package com.jalsatra.home.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.AlbumListInfo;

/**
 * 讲堂合集列表：封面、专辑名、视频数和播放数
 */
public class AlbumAdapter extends BaseQuickAdapter<AlbumListInfo, BaseViewHolder> {

    public AlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumListInfo item) {
        helper.setText(R.id.tv_album_name, item.getAlbumName());
        // The count is followed by a fixed suffix, so 8 is shown as "8个精选视频".
        helper.setText(R.id.tv_album_video_num, item.getAlbumVideoNum() + "个精选视频");
        helper.setText(R.id.tv_album_play_num, item.getAlbumPlayNum() + "播放量");
        String img = item.getAlbumImg();
        // A null image skips loading. A value starting with http is loaded as given, while
        // anything else, such as a relative path, is first expanded by LRUtils.getFileUrl.
        if (img != null) {
            ImageView cover = helper.getView(R.id.iv_album_img);
            Glide.with(helper.itemView)
                    .load(img.startsWith("http") ? img : LRUtils.INSTANCE.getFileUrl(img))
                    .into(cover);
        }
    }
}
