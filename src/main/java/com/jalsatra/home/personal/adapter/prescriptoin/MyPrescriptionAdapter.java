/*
 * Binds each PrescriptionData item to one row of the item_rv_prescription layout, filling four
 * text views with patient name, diagnosis, prescribing doctor and prescription time; the adapter
 * starts with no data.
 */
package com.jalsatra.home.personal.adapter.prescriptoin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.PrescriptionData;

import kotlin.jvm.internal.Intrinsics;

public final class MyPrescriptionAdapter extends BaseQuickAdapter<PrescriptionData, BaseViewHolder> {

    public MyPrescriptionAdapter() {
        super(R.layout.item_rv_prescription, null);
    }

    @Override
    public void convert(BaseViewHolder helper, PrescriptionData item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_patient_name, item.getPtName());
        helper.setText(R.id.tv_diagnostic_result_content, item.getDiseasesName());
        helper.setText(R.id.tv_doctor_name, item.getPresDocName());
        helper.setText(R.id.tv_date, DateUtil.getTimeHm(item.getPresTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
