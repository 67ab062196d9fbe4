/*
 * Drives the personal-menu grid from a list of PersonMenuInfo entries: title entries get view type
 * 1 and the rest type 2. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back by the same number, so the two must agree. Item clicks report the adapter
 * position to the registered MenuItemClickListener and then to the analytics tracker.
 */
package com.jalsatra.home.personal.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemPersonMenuItemBinding;
import com.jalsatra.home.databinding.ItemPersonalMenuTitleBinding;
import com.jalsatra.home.personal.model.PersonMenuInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import listener.MenuItemClickListener;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set through setMenuItems before the list is laid out, because getItemCount reads its
     * size directly.
     */
    public List<PersonMenuInfo> menuItems;

    public int unreadCount;

    public MenuItemClickListener menuItemClickListener;

    public MenuAdapter() {
    }

    public void setMenuItems(List<PersonMenuInfo> menuItems) {
        this.menuItems = menuItems;
        notifyDataSetChanged();
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        // Only position 12 is refreshed, matching the position test in onBindViewHolder. If the
        // menu order changes, both places must change together.
        notifyItemChanged(12);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (menuItems.get(position).isTitle())
            return 1;
        else return 2;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {

            ((MenuTitleViewHolder) holder).bindView(menuItems, position);
        } else {
            final MenuItemViewHolder menuItemView = (MenuItemViewHolder) holder;
            // 未读角标只在“我的消息”（位置 12）上显示
            menuItemView.updateUnreadBadge(position == 12 ? unreadCount : 0);
            menuItemView.bindView(menuItems, position);
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks. The reported value is the position captured at bind time.
            menuItemView.itemView.setOnClickListener(v -> {
                MenuItemClickListener listener = menuItemClickListener;
                if (listener != null) {
                    listener.onMenuItemClick(position);
                }
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            final ItemPersonalMenuTitleBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_personal_menu_title, parent, false);
            return new MenuTitleViewHolder(binding, parent.getContext());
        } else if (viewType == 2) {
            final ItemPersonMenuItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_person_menu_item, parent, false);
            return new MenuItemViewHolder(binding, parent.getContext());
        } else {
            return null;
        }
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }
}
