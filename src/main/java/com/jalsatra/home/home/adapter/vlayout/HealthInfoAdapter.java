/*
 * Binds health-info list items into three row layouts, chosen by each item's format value. The
 * constructor installs a delegate that maps format 0, 1 and 2 to view types with the same number
 * and sends any other value to type 0. It then registers a layout for each of those types. convert
 * first fills the views that all three layouts share: background, title, read count, date and type
 * button. It then loads one, three or one image through Glide, depending on the view type, turning
 * each stored image path into a full URL with LRUtils.
 */
package com.jalsatra.home.home.adapter.vlayout;

import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.HealthInfo;

import java.util.List;

public class HealthInfoAdapter extends BaseDelegateMultiAdapter<HealthInfo.ListBean, BaseViewHolder> {
    public HealthInfoAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<HealthInfo.ListBean>() {
            @Override
            public int getItemType(List<? extends HealthInfo.ListBean> list, int i) {
                // Any format outside 0 to 2 falls through the switch to type 0, so unknown formats
                // are drawn with the normal single-image layout.
                int format = list.get(i).getFormat();
                switch (format){
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                }
                return 0;
            }
        });
                // Each type that getItemType can return is paired here with its layout, so a new
                // format value needs both a case above and a layout added here.
                getMultiTypeDelegate()
                .addItemType(0,R.layout.item_rv_home_health_info_nomal)
                .addItemType(1,R.layout.item_rv_home_health_info_multiple)
                .addItemType(2,R.layout.item_rv_home_health_info_big);
    }

    @Override
    public void convert(BaseViewHolder helper, HealthInfo.ListBean item) {
        if (item == null) {
            return;
        }
        // Only the row at layout position 1 gets the first-item background; every other position,
        // including 0, gets the normal one.
        if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundResource(R.id.cl_article_item, R.drawable.shape_article_item_first_bg);
        } else {
            helper.setBackgroundResource(R.id.cl_article_item, R.drawable.shape_article_item_first_nomal_bg);
        }
        helper.setText(R.id.tv_health_info_title, item.getTitle());
        // The read count is shown after a fixed prefix, so a count of 35 becomes "阅读35".
        helper.setText(R.id.tv_home_info_read_count, "阅读" + item.getReadCount());
        String updateDt = item.getUpdateDt();
        // updateDt is passed to DateUtil with the pattern "M月dd日" to give a month and day label.
        helper.setText(R.id.tv_home_info_time, DateUtil.getDateByString(updateDt,"M月dd日"));

        Button button = helper.getView(R.id.bt_health_info_type);
        button.setText(item.getTypeName());

        switch (helper.getItemViewType()) {
            case 0:
                // The URL stays empty when the image list is null or empty, or when its first
                // entry is null, and Glide is then given the empty string.
                String imageUrl = "";
                if (item.getRealTimeImg() != null
                        && item.getRealTimeImg().size() >= 1) {
                    if (item.getRealTimeImg().get(0) != null) {
                        imageUrl = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(0).getImg());
                    }
                }
                Glide.with(helper.itemView).load(imageUrl).into(helper.<ImageView>getView(R.id.iv_health_info));
                break;
            case 1:
                String imageUrl1;
                String imageUrl2;
                String imageUrl3;
                // All three slots are blanked unless at least three images exist, so an item with
                // two images shows none of them.
                if (item.getRealTimeImg() == null || item.getRealTimeImg().size() < 3) {
                    imageUrl1 = "";
                    imageUrl2 = "";
                    imageUrl3 = "";
                } else {
                        // Each of the first three entries is checked on its own, so a null entry
                        // blanks only its own slot.
                        if (item.getRealTimeImg().get(0) != null)
                            imageUrl1 = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(0).getImg());
                        else imageUrl1 = "";
                        if (item.getRealTimeImg().get(1) != null)
                            imageUrl2 = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(1).getImg());
                        else imageUrl2 = "";
                        if (item.getRealTimeImg().get(2) != null)
                            imageUrl3 = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(2).getImg());
                        else imageUrl3 = "";
                }
                Glide.with(helper.itemView).load(imageUrl1).into(helper.<ImageView>getView(R.id.iv_home_info_img_1));
                Glide.with(helper.itemView).load(imageUrl2).into(helper.<ImageView>getView(R.id.iv_home_info_img_2));
                Glide.with(helper.itemView).load(imageUrl3).into(helper.<ImageView>getView(R.id.iv_home_info_img_3));
                break;
            case 2:
                String imageUrl0 = "";
                // The first image is used only when the list holds one to three entries; with four
                // or more the big image is left empty.
                if (item.getRealTimeImg() != null
                        && !item.getRealTimeImg().isEmpty()
                        && item.getRealTimeImg().size() <= 3) {
                    if (item.getRealTimeImg().get(0) != null) {
                        imageUrl0 = LRUtils.INSTANCE.getFileUrl(item.getRealTimeImg().get(0).getImg());
                    }
                }
                Glide.with(helper.itemView).load(imageUrl0).into(helper.<ImageView>getView(R.id.iv_home_info_image));
                break;
        }
    }


}
