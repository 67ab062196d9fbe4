/*
 * Holds one menu item row's data binding and fills it from the shared menu list at the given
 * position. The title id becomes the label, and the drawable id is loaded through Glide with the
 * LoadOption.MENU_ICON disk strategy as the icon. MenuAdapter sets the badge through
 * updateUnreadBadge before calling bindView.
 */
package com.jalsatra.home.personal.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.databinding.ItemPersonMenuItemBinding;
import com.jalsatra.home.personal.model.PersonMenuInfo;

import imageload.LoadOption;

import java.util.List;

public class MenuItemViewHolder extends BaseViewHolder<List<PersonMenuInfo>> {

    public ItemPersonMenuItemBinding binding;
    public Context context;

    public MenuItemViewHolder(ItemPersonMenuItemBinding personMenuItemBinding, Context context) {
        super(personMenuItemBinding.getRoot());
        this.context = context;
        binding = personMenuItemBinding;
    }

    @Override
    public void bindView(List<PersonMenuInfo> item, int pos) {
        UILog.d("MenuItemViewHolder", "bindView position = " + pos);
        binding.menuName.setText(item.get(pos).getItemTitleId());
        Glide.with(context)
                .load(item.get(pos).getDrawableId())
                .diskCacheStrategy(LoadOption.MENU_ICON)
                .into(binding.menuIcon);
    }

    public void updateUnreadBadge(int unReadNums) {
        UILog.d("MenuItemViewHolder", "unRead " + unReadNums);
        // Any positive count shows newIcon; zero or a negative value hides it with GONE. The badge
        // carries no number, only presence.
        if (unReadNums > 0) {
            binding.newIcon.setVisibility(View.VISIBLE);
        } else {
            binding.newIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(List<PersonMenuInfo> item) {}
}
