/*
 * Binds video album entries to a single row layout whose resource id the caller supplies. For each
 * entry it sets the title, loads the cover image, shows the play count and shows the number of
 * videos with a "讲" suffix.
 */
package com.jalsatra.home.home.adapter.vlayout;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.VideoAlbumInfo;

/**
 * 类描述：VideoAlbumInfo adapter
 */
public class HomeVideoAlbumAdapter extends BaseQuickAdapter<VideoAlbumInfo.ListBean, BaseViewHolder> {


    /**
     * The given layout must contain every view id that convert looks up.
     */
    public HomeVideoAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, VideoAlbumInfo.ListBean listBean) {
        new StringBuilder().append("convert: listBean ").append(listBean);
        // A null entry leaves the row's views as they were.
        if (listBean != null) {
            TextView titleTv = (TextView) helper.getView(R.id.tv_album_title);
            ImageView coverIv = (ImageView) helper.getView(R.id.iv_album_cover);
            Button playNum = ((Button) helper.getView(R.id.bt_album_play_count));
            TextView itemNum = ((TextView) helper.getView(R.id.tv_album_item_num));
            titleTv.setText(listBean.getAlbumName());
            String s = listBean.getAlbumImg();
            // A null value or one containing "http" is loaded as given; anything else is treated
            // as a file path and turned into a full URL first.
            if (s == null || s.contains("http")){
                Glide.with(helper.itemView)
                        .load(s)
                        .into(coverIv);
            }else{
                Glide.with(helper.itemView)
                        .load(LRUtils.INSTANCE.getFileUrl(s))
                        .into(coverIv);
            }
            playNum.setText(String.valueOf(listBean.getAlbumPlayNum()));
            // The video count is followed by "讲", so 12 is shown as "12讲".
            itemNum.setText(listBean.getAlbumVideoNum() + "讲");
        }
    }
}
