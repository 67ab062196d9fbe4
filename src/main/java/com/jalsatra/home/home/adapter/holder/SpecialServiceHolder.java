/*
 * Shows the home page specialist services grid. The constructor sets up four columns.
 * bindSpecialServices replaces the adapter's list. updateHealthServices passes a separate health
 * service list to the same adapter.
 */
package com.jalsatra.home.home.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemHomeSpecialServiceBinding;
import com.jalsatra.home.home.adapter.SpecialServiceAdapter;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.SpecialServiceInfo;

import java.util.List;

/**
 * 首页 - 专科服务
 */
public class SpecialServiceHolder extends BaseViewHolder  {

    private SpecialServiceAdapter adapter;

    @Override
    public void bindView(Object data) {
        bindSpecialServices((List<SpecialServiceInfo>) data);
    }

    public SpecialServiceHolder(@NonNull ItemHomeSpecialServiceBinding binding) {
        super(binding.getRoot());
        this.adapter = new SpecialServiceAdapter(R.layout.item_rv_special_service);
        binding.rvSpecialService.setAdapter(this.adapter);
        // Four columns, so eight services fill two rows and five services fill one full row plus
        // one cell.
        binding.rvSpecialService.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
    }

    public void bindSpecialServices(List<SpecialServiceInfo> dataList) {
        UILog.i("SpecialServiceHolder", "bindView data = " + dataList);
        // There is no null or empty check here, so whatever list arrives goes to the adapter as
        // is.
        adapter.setList(dataList);
    }

    public void updateHealthServices(List<HealthServiceInfo> healthServices) {
        if(adapter != null) adapter.setHealthServices(healthServices);
    }
}
