/*
 * Binds each booking time slot to a row showing "start-end" and shows the selection icon only on
 * the row whose layout position equals selectedPosition. setSelectedPosition changes that index
 * and redraws every row.
 */
package com.jalsatra.home.caldanor.ui.videobooking;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.Time;

public final class BookingVideoItemAdapter extends BaseQuickAdapter<Time, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row shows the icon until a selection is made.
     */
    public int selectedPosition = -1;

    public BookingVideoItemAdapter() {
        super(R.layout.item_rv_booking_video_tiem);
    }

    @Override
    public void convert(BaseViewHolder holder, Time item) {
        holder.setText(R.id.tv_booking_video_time, item.getStartTime()
                +"-"
                +item.getEndTime());

        if (holder.getLayoutPosition()==selectedPosition){
            holder.setGone(R.id.iv_booking_select_icon,false);
        }else {
            holder.setGone(R.id.iv_booking_select_icon,true);
        }

    }

    public final void setSelectedPosition(int position){
        selectedPosition = position;
        // A full rebind hides the icon on the previously selected row as well as showing it on the
        // new one.
        notifyDataSetChanged();
    }
}
