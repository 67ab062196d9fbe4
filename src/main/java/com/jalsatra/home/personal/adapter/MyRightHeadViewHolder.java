/*
 * Binds the logged-in user's membership summary to the rights header: the expiry date and, when
 * present, the member grade name.
 */
package com.jalsatra.home.personal.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.databinding.ItemMyRightsHeadBinding;

public class MyRightHeadViewHolder extends BaseViewHolder<LoginUserInfo> {

    public ItemMyRightsHeadBinding binding;

    public MyRightHeadViewHolder(@NonNull ItemMyRightsHeadBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(LoginUserInfo data) {
        if (data == null) {
            return;
        }
        // The expiry is formatted as yyyy-MM-dd and followed by the suffix 到期, marking it as the
        // expiry date.
        binding.lastDate.setText(DateUtil.getDateByString(data.getExpiredDt(), "yyyy-MM-dd") + "到期");
        // Without a userMember, the grade name view keeps whatever text it already had.
        if (data.getUserMember() != null) {
            binding.gradeName.setText(data.getUserMember().getGradeName());
        }
    }

    @Override
    public void bindView(LoginUserInfo data, int type) {

    }
}
