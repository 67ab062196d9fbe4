/*
 * Binds each drug purchase record into a list row, showing its trade name, a spec-times-quantity
 * count and its purchase time.
 */
package com.jalsatra.home.slow.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.slow.model.Record;

public final class SMDrugAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    public SMDrugAdapter(int i) {
        super(i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Record record) {
        baseViewHolder.setText(R.id.tv_drug_name, record != null ? record.getTradeName() : null);
        // Spec and quantity are joined with '*', so a spec of "10mg" and a quantity of 3 show as
        // "10mg*3".
        baseViewHolder.setText(R.id.tv_drug_count, String.valueOf(record != null ? record.getSpec() : null) + '*' + (record != null ? Integer.valueOf(record.getQuantity()) : null));
        baseViewHolder.setText(R.id.tv_drug_time, record != null ? record.getBuyTime() : null);
    }
}
