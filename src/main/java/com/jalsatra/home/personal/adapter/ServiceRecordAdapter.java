/*
 * Binds each service record to a row: doctor, patient, service type, description, start time and
 * doctor icon are copied from the item, and the status text is tinted by its value. Icons load
 * through LRUtils.getFileUrl with the memory cache skipped and the CacheMode.RECORD_IMAGE disk
 * strategy.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.ServiceRecordsData;

import cache.CacheMode;

public final class ServiceRecordAdapter extends BaseQuickAdapter<ServiceRecordsData, BaseViewHolder> {
    public ServiceRecordAdapter() {
        super(R.layout.item_rv_service_record);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceRecordsData item) {
        helper.setText(R.id.tv_doctor_name, item.getName());
        helper.setText(R.id.tv_patient_name_content, item.getPatientName());
        helper.setText(R.id.tv_service_type, item.getRightName());
        // Status must be non-null, since hashCode is called on it directly.
        String status = item.getStatus();
        // Switching on the hash and then confirming with equals picks one of three colours for the
        // three known status texts; a hash match alone changes nothing, and any other status
        // leaves the current colour as it is.
        switch (status.hashCode()) {
            case 23805412:
                if (status.equals("已取消")) {
                    helper.setTextColorRes(R.id.tv_state, R.color.color_A6A6C0);
                    break;
                }
                break;
            case 23863670:
                if (status.equals("已完成")) {
                    helper.setTextColorRes(R.id.tv_state, R.color.color_446EEB);
                    break;
                }
                break;
            case 26027897:
                if (status.equals("服务中")) {
                    helper.setTextColorRes(R.id.tv_state, R.color.color_FF612E);
                    break;
                }
                break;
        }
        helper.setText(R.id.tv_state, item.getStatus());

        helper.setText(R.id.tv_desc_content, item.getConditionDesc());
        helper.setText(R.id.tv_time, item.getStartDt());
        Glide.with(getContext())
                .load(LRUtils.INSTANCE.getFileUrl(item.getIcon()))
                .skipMemoryCache(true)
                .diskCacheStrategy(CacheMode.RECORD_IMAGE)
                .into((ImageView) helper.getView(R.id.iv_doctor_icon));
        // Only the first row hides its divider line; this method sets no visibility for any other
        // row.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.v_line, false);
        }
    }
}
