/*
 * Inflates the service-record row layout for each ServiceRecordInfo.ServiceBean item, so every row
 * shows only the layout's defaults.
 */
package com.jalsatra.home.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;

public final class RecordAdapter extends BaseQuickAdapter<ServiceRecordInfo.ServiceBean, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_rv_service_record);
    }
    @Override
    public void convert(BaseViewHolder helper, ServiceRecordInfo.ServiceBean item) {
        // Items are not bound to the view.
    }
}
