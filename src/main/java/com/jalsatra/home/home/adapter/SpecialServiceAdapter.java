/*
 * Grid adapter that shows each special service's icon and name, both taken from resource ids held
 * in the item.
 */
package com.jalsatra.home.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.SpecialServiceInfo;

import java.util.List;

/**
 * 首页特色服务宫格：图标和名称
 */
public class SpecialServiceAdapter extends BaseQuickAdapter<SpecialServiceInfo, BaseViewHolder> {

    private List<HealthServiceInfo> healthServices;

    public SpecialServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 健康服务（各服务的 H5 地址），与特色服务分开传入
     */
    public void setHealthServices(List<HealthServiceInfo> healthServices) {
        this.healthServices = healthServices;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialServiceInfo item) {
        // The icon comes from a drawable resource id, not from a loaded url.
        helper.setImageResource(R.id.iv_special_type, item.getIconId());
        // The name is passed as a string resource id, not as text, so the helper resolves it from
        // resources. getTypeNameId must return a valid string id.
        helper.setText(R.id.tv_special_type, item.getTypeNameId());
    }
}
