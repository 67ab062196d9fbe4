/*
 * Wraps the personal menu in a nested RecyclerView. The constructor sets a four-column grid,
 * creates a MenuAdapter and hands it the model. The two setters forward the unread count and the
 * click listener to that adapter.
 */
package com.jalsatra.home.personal.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.home.databinding.ItemPersonalMenuBinding;
import com.jalsatra.home.personal.model.PersonMenuInfo;

import listener.MenuItemClickListener;

import java.util.List;

public class MenuViewHolder extends BaseViewHolder<List<PersonMenuInfo>> {

    public MenuAdapter adapter;

    public MenuViewHolder(ItemPersonalMenuBinding binding, Context context, List<PersonMenuInfo> model) {
        super(binding.getRoot());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0, 5 and 11 span all four columns and render full width; every other
                // position takes one column. These positions are fixed here and are not derived
                // from the model's isTitle flags, so a change to the menu order must update them
                // too.
                if (position == 0 || position == 5 || position == 11) {
                    return 4;
                }
                return 1;
            }
        });
        binding.rvMenu.setLayoutManager(layoutManager);
        adapter = new MenuAdapter();
        binding.rvMenu.setAdapter(adapter);
        adapter.setMenuItems(model);
    }

    public void setUnreadCount(int unReadNums) {
        if (adapter != null) {
            adapter.setUnreadCount(unReadNums);
        }
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        if (adapter != null) {
            adapter.setMenuItemClickListener(menuItemClickListener);
        }
    }
}
