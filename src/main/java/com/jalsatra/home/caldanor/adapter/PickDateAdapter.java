/*
 * Shows bookable time slots from a list of AppointInfo and lets the user pick one whose canReserve
 * is 1. Each bound holder is kept in holders. A tap on an open slot sets selectedPosition and then
 * sets the picked mark directly on every kept holder, without calling notifyDataSetChanged. A tap
 * on a full slot only shows a toast. getSelectPosition reports the current pick, and setData
 * replaces the list and clears the pick.
 */
package com.jalsatra.home.caldanor.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvReserveDateBinding;
import com.jalsatra.home.caldanor.model.AppointInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PickDateAdapter extends RecyclerView.Adapter<PickDateAdapter.DateViewHolder> {

    public List<AppointInfo> dates = new ArrayList<>();
    /**
     * -1 means no slot is picked.
     */
    public int selectedPosition = -1;
    /**
     * Gains one entry for each distinct holder that is bound; nothing in this adapter removes
     * entries, so it keeps every holder bound so far.
     */
    public List<DateViewHolder> holders = new ArrayList<>();

    public int getSelectPosition() {
        return selectedPosition;
    }

    /**
     * 换成新的时间段列表，之前的选择作废
     */
    public void setData(List<AppointInfo> data) {
        // A null list is replaced by an empty one, so getItemCount returns 0 and nothing is bound.
        dates = data == null ? new ArrayList<>() : data;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        // A recycled holder bound again at another position is added only once.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        holder.bindView(dates.get(position), position);
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvReserveDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_reserve_date, parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public class DateViewHolder extends BaseViewHolder<AppointInfo> {
        public ItemRvReserveDateBinding binding;

        public DateViewHolder(@NonNull ItemRvReserveDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindView(AppointInfo dateInfo, int pos) {
            if (dateInfo == null) {
                return;
            }

            // Only 1 means bookable; any other value greys the texts, shows the full badge and
            // makes the click handler below refuse the pick.
            int canReserve = dateInfo.getCanReserve();
            UILog.d("PickDateAdapter", "canReserve " + canReserve);

            if (canReserve == 1) {
                binding.tvDate.setTextColor(binding.getRoot().getResources().getColor(R.color.navi_no_select));
                binding.tvWeekday.setTextColor(binding.getRoot().getResources().getColor(R.color.navi_no_select));
                binding.tvTime.setTextColor(binding.getRoot().getResources().getColor(R.color.navi_no_select));
                binding.ivFull.setVisibility(View.GONE);
            } else {
                binding.tvDate.setTextColor(binding.getRoot().getResources().getColor(R.color.color_A6A6C0));
                binding.tvWeekday.setTextColor(binding.getRoot().getResources().getColor(R.color.color_A6A6C0));
                binding.tvTime.setTextColor(binding.getRoot().getResources().getColor(R.color.color_A6A6C0));
                binding.ivFull.setVisibility(View.VISIBLE);
            }

            binding.tvDate.setText(dateInfo.getDate());
            binding.tvWeekday.setText(dateInfo.getWeekday());
            // Example: a start of 09:00 and an end of 09:30 show as 09:00-09:30.
            binding.tvTime.setText(dateInfo.getStartTime() + "-" + dateInfo.getEndTime());
            // Sets the mark from selectedPosition on each bind, because the click handler only
            // updates holders that exist at the moment of the tap.
            if (pos == selectedPosition) {
                binding.ivPicked.setBackgroundResource(R.mipmap.ic_picked_img);
            } else {
                binding.ivPicked.setBackground(null);
            }

            binding.layoutDate.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @DSLXflowInstrumented
                @Override
                public void onClick(View v) {
                    // canReserve is the value read when this slot was bound.
                    if (canReserve != 1) {
                        ToastUtils.showShort("已约满");

                        DSLXflowAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // DateViewHolder is an inner class, so this writes the adapter's field, which
                    // later binds and getSelectPosition read.
                    selectedPosition = pos;
                    // Compares the pos with each holder's adapter position, so only the holder
                    // currently showing the picked slot is highlighted.
                    for (int i = 0; i < holders.size(); i++) {
                        PickDateAdapter.DateViewHolder dateViewHolder = holders.get(i);
                        if (dateViewHolder.getAdapterPosition() == pos) {
                            dateViewHolder.showPickedBackground(true);
                        } else {
                            dateViewHolder.showPickedBackground(false);
                        }
                    }

                    DSLXflowAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Only the picked image is toggled; bindView sets it again from selectedPosition, so a
         * recycled holder shows the highlight of the slot it is bound to.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void showPickedBackground(boolean isPicked) {
            if (isPicked) {
                binding.ivPicked.setBackgroundResource(R.mipmap.ic_picked_img);
            } else {
                binding.ivPicked.setBackground(null);
            }
        }
    }
}
