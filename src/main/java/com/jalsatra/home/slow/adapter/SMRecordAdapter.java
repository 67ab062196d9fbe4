/*
 * Fills one row of a record list from a RecordInfo.ListBean. The row gets a time converted from
 * updateDt and the description. When a patient is attached, it also gets the patient's name and a
 * "name,sex,age" summary. A null item leaves the row's views as they are.
 */
package com.jalsatra.home.slow.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.health.model.RecordInfo;

public final class SMRecordAdapter extends BaseQuickAdapter<RecordInfo.ListBean, BaseViewHolder> {
    public SMRecordAdapter(int i) {
        super(i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecordInfo.ListBean listBean) {
        if (listBean != null) {
            String updateDt = listBean.getUpdateDt();
            // updateDt is handed to DateUtil.getTimeHm together with the pattern it is stored in,
            // so the conversion depends on the server sending exactly "yyyy-MM-dd HH:mm:ss".
            String timeHm = DateUtil.getTimeHm(updateDt, "yyyy-MM-dd HH:mm:ss");
            baseViewHolder.setText(R.id.tv_sm_record_time, timeHm);
            baseViewHolder.setText(R.id.tv_sm_record_content, listBean.getDescription());
            RecordInfo.ListBean.PatientBean patient = listBean.getPatient();
            if (patient != null) {
                baseViewHolder.setText(R.id.tv_sm_record_type, patient.getName());
                // Only sex code 1 maps to 男; every other code, including 0 or an unset value,
                // shows 女.
                String str = patient.getSex() == 1 ? "男" : "女";
                // For a patient named A with sex 1, this gives "A,男," followed by the age that
                // DateUtil.birthdayToAge derives from the birthday.
                baseViewHolder.setText(R.id.tv_sm_record_name, patient.getName() + ',' + str + ',' + DateUtil.birthdayToAge(patient.getBirthday()));
            }
        }
    }
}
