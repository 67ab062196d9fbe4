package com.jalsatra.home.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.SpecialServiceInfo;

/**
 * 首页特色服务宫格：图标和名称
 */
public class SpecialServiceAdapter extends BaseQuickAdapter<SpecialServiceInfo, BaseViewHolder> {

    public SpecialServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialServiceInfo item) {
        helper.setImageResource(R.id.iv_special_type, item.getIconId());
        helper.setText(R.id.tv_special_type, item.getTypeNameId());
    }
}
