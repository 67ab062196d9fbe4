/*
 * Lists membership rights under a header row. Position 0 is a MyRightHeadViewHolder bound to
 * userInfo, and every later position is a MyRightContainViewHolder bound to one entry of rights.
 * The public fields context, rights and userInfo must be set before the RecyclerView asks for
 * items, because the item count and inflation read them directly.
 */
package com.jalsatra.home.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemMyRightsContainBinding;
import com.jalsatra.home.databinding.ItemMyRightsHeadBinding;

import java.util.List;

public class MyRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LoginUserInfo userInfo;
    public Context context;
    public List<LoginUserInfo.UserMemberBean.UserMemberRightsBean> rights;

    @Override
    public int getItemCount() {
        UILog.d("MyRightAdapter", "getItemCount " + rights.size());
        // One extra row is counted for the header, so 3 rights give 4 items.
        return rights.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UILog.d("MyRightAdapter", "onBindViewHolder position = " + position);
        // Later positions are shifted by one to index rights, so position 2 binds rights.get(1).
        // The index is set before bindView reads it.
        if (position == 0) {
            ((MyRightHeadViewHolder)holder).bindView(userInfo);
        } else {
            //头部占了一个 
            ((MyRightContainViewHolder) holder).setPosition(position - 1);
            ((MyRightContainViewHolder) holder).bindView(rights);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 (position 0, from getItemViewType) inflates the header layout; any other
        // type inflates a rights entry.
        if (viewType == 1) {
            ItemMyRightsHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_my_rights_head, parent, false);
            return new MyRightHeadViewHolder(binding);
        } else {
            ItemMyRightsContainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_my_rights_contain, parent, false);
             return new MyRightContainViewHolder(binding,context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

}
