/*
 * Renders each bookable day as a tab whose text is the date in MM-dd form, a newline, then the
 * week label. The tab at selectedPosition gets the selected background and white text, and every
 * other tab gets the framed style. setSelectedPosition stores the index and rebinds all tabs.
 */
package com.jalsatra.home.caldanor.ui.videobooking;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.BookingVideoTime;

public final class BookingVideoTabAdapter extends BaseQuickAdapter<BookingVideoTime, BaseViewHolder> {
    /**
     * -1 leaves every tab in the unselected style at first.
     */
    public int selectedPosition = -1;

    public BookingVideoTabAdapter() {
        super(R.layout.item_rv_booking_video_tab);
    }

    @Override
    public void convert(BaseViewHolder holder, BookingVideoTime item) {
        holder.setText(R.id.tv_booking_time, DateUtil.getDateByString(item.getDate(),"MM-dd")+"\n"+item.getWeek());

        if (holder.getLayoutPosition()==selectedPosition){
            // Both branches set the background and the colour because recycled views keep whatever
            // styling they were last given.
            holder.setBackgroundResource(R.id.cl_booking_tab,R.drawable.shape_tab_select);
            holder.setTextColorRes(R.id.tv_booking_time,R.color.colorWhite);
        }else {
            holder.setBackgroundResource(R.id.cl_booking_tab,R.drawable.shape_line_frame);
            holder.setTextColorRes(R.id.tv_booking_time,R.color.color_405182);
        }
    }

    public final void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
