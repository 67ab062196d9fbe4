/*
 * Shows one membership right from a shared list. The adapter stores the row's index with
 * setPosition, then bindView reads the name, count and icon URL from that entry and fills the
 * bound views.
 */
package com.jalsatra.home.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.databinding.ItemMyRightsContainBinding;

import java.util.List;

public class MyRightContainViewHolder extends BaseViewHolder<List<LoginUserInfo.UserMemberBean.UserMemberRightsBean>> {
    public ItemMyRightsContainBinding binding;
    public int position;
    public Context context;
    public MyRightContainViewHolder(@NonNull ItemMyRightsContainBinding itemView, Context context) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(List<LoginUserInfo.UserMemberBean.UserMemberRightsBean> data) {
        // A null list binds nothing. Otherwise, position must be a valid index into the list.
        if (null != data) {
            String rightName = data.get(position).getRightsName();
            int count = data.get(position).getCount();
            UILog.i("MyRightContainViewHolde", "rightName = " + rightName);
            UILog.i("MyRightContainViewHolde", "getCount = " + count);
            binding.gradeName.setText(rightName);
            // The count is shown with a leading plus sign; for example, 3 becomes +3.
            binding.rightCount.setText("+" + count);

			 // The stored icon path goes through LRUtils.getFileUrl and is loaded with Glide,
			 // skipping the memory cache.
			 String url = LRUtils.INSTANCE.getFileUrl(data.get(position).getUrl());
			 Glide.with(context).load(url).skipMemoryCache(true).into(binding.rightIcon);
        }
    }

    /**
     * The variant that takes a type does nothing here.
     */
    @Override
    public void bindView(List<LoginUserInfo.UserMemberBean.UserMemberRightsBean> data, int type) {

    }

    public void setPosition(int position) {
        this.position = position;
    }
}
