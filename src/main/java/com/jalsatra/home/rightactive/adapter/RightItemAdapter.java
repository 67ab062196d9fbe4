/*
 * Shows a user's rights as cards. Each item binds the nested RightsBean to the layout and loads
 * its icon with Glide, and setRightsList replaces the whole list and redraws every row.
 */
package com.jalsatra.home.rightactive.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvRightActiveSummaryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益列表
 *
 */
public class RightItemAdapter extends RecyclerView.Adapter<RightItemAdapter.RightViewHolder> {
    /**
     * The list starts empty but may become null through setRightsList; getItemCount then reports
     * zero, so no position is ever bound.
     */
    public List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rightsList;

    public RightItemAdapter() {
        rightsList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RightItemAdapter.RightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRvRightActiveSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_rv_right_active_summary, viewGroup, false);
        return new RightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RightItemAdapter.RightViewHolder rightViewHolder, int i) {
        if (this.rightsList != null) {
            final LoginUserInfo.RuserMemberListBean.UserRightsListBean userRightsListBean = rightsList.get(i);
            LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean rightsBean = userRightsListBean.getRights();
            rightViewHolder.binding.setRights(rightsBean);
            // The bound values are applied immediately, so a recycled holder does not briefly show
            // the previous item's rights.
            rightViewHolder.binding.executePendingBindings();
            if (rightsBean != null) {
                String picUrl = rightsBean.getUrl();
                // This is skipped when the rights entry is null. The stored URL goes through
                // LRUtils.getFileUrl before loading, and the request is tied to the item view.
                Glide.with(rightViewHolder.binding.getRoot())
                        .load(LRUtils.INSTANCE.getFileUrl(picUrl))
                        .into(rightViewHolder.binding.rightIcon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rightsList == null ? 0 : rightsList.size();
    }

    public void setRightsList(List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rightsList) {
        this.rightsList = rightsList;
        // There is no item-level diffing, so any new list, even one equal to the current list,
        // rebinds all rows.
        notifyDataSetChanged();
    }

    public static class RightViewHolder extends RecyclerView.ViewHolder {
        public ItemRvRightActiveSummaryBinding binding;

        public RightViewHolder(ItemRvRightActiveSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
