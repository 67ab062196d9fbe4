/*
 * Binds a menu section title: the entry's title id at the given position is resolved through the
 * context's resources and shown in titleText. The single-argument bindView does nothing;
 * MenuAdapter only calls the positional form.
 */
package com.jalsatra.home.personal.adapter;

import android.content.Context;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.databinding.ItemPersonalMenuTitleBinding;
import com.jalsatra.home.personal.model.PersonMenuInfo;

import java.util.List;

public class MenuTitleViewHolder extends BaseViewHolder<List<PersonMenuInfo>> {

    public Context context;

    public ItemPersonalMenuTitleBinding binding;

    public MenuTitleViewHolder(ItemPersonalMenuTitleBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void bindView(List<PersonMenuInfo> item, int pos) {
        UILog.d("MenuTitleViewHolder", "MenuTitle bindView " + item.get(pos).getTitleId());
        UILog.d("MenuTitleViewHolder", "MenuTitle bindView " + pos);
        // getTitleId must return a valid string resource id, because Resources.getString throws
        // for an unknown id.
        binding.titleText.setText(context.getResources().getString(item.get(pos).getTitleId()));
    }

    @Override
    public void bindView(List<PersonMenuInfo> item) {}
}
