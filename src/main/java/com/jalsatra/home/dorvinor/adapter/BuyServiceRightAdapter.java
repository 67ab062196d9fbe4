/*
 * Shows a list of rights as selectable rows, each with its remaining use count, and keeps one row
 * marked as selected. A click moves the selection held in selectedPosition and previousPosition,
 * redraws the row that was selected before, and passes the row index to the RightClickListener.
 * setRights replaces the whole list and redraws every row, and setSelectedPosition sets the
 * selection from outside.
 */
package com.jalsatra.home.dorvinor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvBuyServiceRightsBinding;
import com.jalsatra.common.global.LoginUserInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BuyServiceRightAdapter extends RecyclerView.Adapter<BuyServiceRightAdapter.Holder> {

    public List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rights = new ArrayList<>();

    /**
     * Starting at 0 makes the first row show as selected on its first bind, before any click.
     */
    public int selectedPosition = 0; //当前选中的Item position
    /**
     * Overwritten on each click before use; -1 only stands until the first click.
     */
    public int previousPosition = -1; //之前选中的position

    public RightClickListener rightClickListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvBuyServiceRightsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_buy_service_rights,
                parent,
                false
        );

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A position past the list size throws here, but a null entry is allowed and skips the
        // content binding below.
        LoginUserInfo.RuserMemberListBean.UserRightsListBean userRightsListBean = rights.get(position);
        if (userRightsListBean != null) {
            holder.binding.setRights(userRightsListBean.getRights());
            int leftCount = userRightsListBean.getLeftCount();
            // A leftCount of -1 shows as "无限次" (unlimited). Any other value, 0 included, shows as
            // that number plus "次", e.g. 3 gives "3次".
            if (leftCount != -1) {
                holder.binding.tvLeftCount.setText(leftCount + "次");
            } else {
                holder.binding.tvLeftCount.setText("无限次");
            }
            // Applies the bound rights at once, so a recycled row does not show the old item's
            // data for a frame.
            holder.binding.executePendingBindings();
        }

        // Recomputed on every bind, so a recycled view never keeps the selected flag of the row it
        // showed before.
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);

        holder.binding.layoutRight.setOnClickListener(v -> {
            // The clicked view is marked directly. Only the old row gets notified, which rebinds
            // it and clears its flag. Clicking the selected row again notifies that same row,
            // which stays selected.
            holder.itemView.setSelected(true);
            previousPosition = selectedPosition;
            selectedPosition = holder.getLayoutPosition();

            notifyItemChanged(previousPosition);

            if (rightClickListener != null) {
                // Reports the position captured when this row was bound.
                rightClickListener.onRightClick(position);
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    /**
     * Keeps the caller's list itself. It must not be null, because getItemCount calls size() on
     * it.
     */
    public void setRights(List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rights) {
        this.rights = rights;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the row at the new position. previousPosition is left as it was.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public ItemRvBuyServiceRightsBinding binding;
        public Holder(@NonNull ItemRvBuyServiceRightsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the index of the clicked row.
     */
    public interface RightClickListener {
        void onRightClick(int position);
    }
}
