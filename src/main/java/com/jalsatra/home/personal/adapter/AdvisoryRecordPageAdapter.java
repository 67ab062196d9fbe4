/*
 * Binds one advisory record to the item_rv_service_record row, choosing one of three fillings of
 * the same views by the record's bizCode. Codes 101, 105, 112, 116 and 160 show the doctor name,
 * the service type and the description. Codes 102, 103 and 104 show the same header but put the
 * summary under a fixed heading. Codes 106, 107 and 114 put the service name in the doctor-name
 * slot, hide the service type and load a bundled icon. Every branch colours the status text from
 * its looked-up name, and the divider is then set by row position.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.AdvisoryRecordPageInfo;
import com.jalsatra.home.personal.model.DoctorInfo;

import app.consult.codes.ConsultStateLookup;
import app.consult.codes.OrderStatusLookup;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BindingAdapters;

public final class AdvisoryRecordPageAdapter extends BaseQuickAdapter<AdvisoryRecordPageInfo, BaseViewHolder> {

    public AdvisoryRecordPageAdapter() {
        super(R.layout.item_rv_service_record);
    }

    @Override
    public void convert(BaseViewHolder helper, AdvisoryRecordPageInfo item) {
        // A null item yields 0, which matches no group, so only the divider is updated. Any code
        // outside the eleven listed falls through the same way.
        int cellType = item != null ? item.getBizCode() : 0;
        if (cellType == 101 ||
                cellType == 105 ||
                cellType == 112 ||
                cellType == 116 ||
                cellType == 160) {
            helper.setText(R.id.tv_doctor_name, item != null && item.getDoctorInfo() != null ? item.getDoctorInfo().getName() : null);
            helper.setText(R.id.tv_patient_name_content, item != null && item.getUserInfo() != null ? item.getUserInfo().getName() : null);
            int type = R.id.tv_service_type;
            String serviceType = item != null ? ConsultStateLookup.INSTANCE.codeToName(item.getBizCode()) : null;
            helper.setText(type, serviceType);
            // Rows are recycled and the third group hides this view, so it must be made visible
            // again here. Without this, a row last used for code 106, 107 or 114 would keep the
            // service type hidden.
            helper.setVisible(type, true);
            String stateStr = item != null ? OrderStatusLookup.INSTANCE.codeToName(item.getBizStatus()) : null;
            int tvState = R.id.tv_state;
            helper.setText(tvState, stateStr);
            // The exact looked-up name "已完成" gets color_446EEB and "已取消" gets color_A6A6C0. Any
            // other name, including null from an unmapped status, gets color_FF612E.
            // Intrinsics.areEqual tolerates a null stateStr.
            if (Intrinsics.areEqual("已完成", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_446EEB);
            } else if (Intrinsics.areEqual("已取消", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_A6A6C0);
            } else {
                helper.setTextColorRes(tvState, R.color.color_FF612E);
            }
            // Code 160 alone gets a different description heading; the other four codes of this
            // group share the "病情描述：" heading.
            helper.setText(R.id.tv_desc, item.getBizCode() == 160 ? "饮食建议：" : "病情描述：");
            helper.setText(R.id.tv_desc_content, item.getDescription());
            String timeStr = DateUtil.getTimeHm(item.getCreateDt(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time, timeStr);
            // The default avatar is set first so a recycled row never keeps another doctor's
            // photo. Only a non-empty avatar string then replaces it through
            // BindingAdapters.loadFileImage.
            helper.setImageResource(R.id.iv_doctor_icon, R.mipmap.default_doctor_avatar);
            DoctorInfo doctorInfo = item.getDoctorInfo();
            if (doctorInfo != null && doctorInfo.getAvatar() != null && doctorInfo.getAvatar().length() > 0) {
                BindingAdapters.loadFileImage(helper.getView(R.id.iv_doctor_icon), doctorInfo.getAvatar());
            }
        } else if (cellType == 102 ||
                cellType == 103 ||
                cellType == 104) {
            helper.setText(R.id.tv_doctor_name, item != null && item.getDoctorInfo() != null ? item.getDoctorInfo().getName() : null);
            helper.setText(R.id.tv_patient_name_content, item != null && item.getUserInfo() != null ? item.getUserInfo().getName() : null);
            int type = R.id.tv_service_type;
            String serviceType = item != null ? ConsultStateLookup.INSTANCE.codeToName(item.getBizCode()) : null;
            helper.setText(type, serviceType);
            helper.setVisible(type, true);
            String stateStr = item != null ? OrderStatusLookup.INSTANCE.codeToName(item.getBizStatus()) : null;
            int tvState = R.id.tv_state;
            helper.setText(tvState, stateStr);
            if (Intrinsics.areEqual("已完成", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_446EEB);
            } else if (Intrinsics.areEqual("已取消", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_A6A6C0);
            } else {
                helper.setTextColorRes(tvState, R.color.color_FF612E);
            }
            // This group shows getSummary() rather than getDescription(), under a heading without
            // the trailing colon the other branches use.
            helper.setText(R.id.tv_desc, "医生建议");
            helper.setText(R.id.tv_desc_content, item != null ? item.getSummary() : null);
            String timeStr = DateUtil.getTimeHm(item != null ? item.getCreateDt() : null, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time, timeStr);
            helper.setImageResource(R.id.iv_doctor_icon, R.mipmap.default_doctor_avatar);
            DoctorInfo doctorInfo = item.getDoctorInfo();
            if (doctorInfo != null && doctorInfo.getAvatar() != null && doctorInfo.getAvatar().length() > 0) {
                BindingAdapters.loadFileImage(helper.getView(R.id.iv_doctor_icon), doctorInfo.getAvatar());
            }
        } else if (cellType == 106 ||
                cellType == 107 ||
                cellType == 114) {

            String serviceType = item != null ? ConsultStateLookup.INSTANCE.codeToName(item.getBizCode()) : null;
            // Here the doctor-name view carries the service name, and tv_service_type is hidden so
            // the name is not shown twice.
            helper.setText(R.id.tv_doctor_name, serviceType);
            helper.setText(R.id.tv_patient_name_content, item != null && item.getUserInfo() != null ? item.getUserInfo().getName() : null);
            helper.setVisible(R.id.tv_service_type, false);
            helper.setText(R.id.tv_desc, "病情描述：");
            String stateStr = item != null ? OrderStatusLookup.INSTANCE.codeToName(item.getBizStatus()) : null;
            int tvState = R.id.tv_state;
            helper.setText(tvState, stateStr);
            if (Intrinsics.areEqual("已完成", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_446EEB);
            } else if (Intrinsics.areEqual("已取消", stateStr)) {
                helper.setTextColorRes(tvState, R.color.color_A6A6C0);
            } else {
                helper.setTextColorRes(tvState, R.color.color_FF612E);
            }
            helper.setText(R.id.tv_desc_content, item != null ? item.getDescription() : null);
            String timeStr = DateUtil.getTimeHm(item != null ? item.getCreateDt() : null, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time, timeStr);
            if (item != null) {
                // Each code in this group picks its own bundled icon. The icon goes through
                // loadIcon (Glide) rather than setImageResource, and no default avatar is set
                // first.
                switch (item.getBizCode()) {
                    case 106:
                        loadIcon(R.mipmap.ic_right_sercond, helper.getView(R.id.iv_doctor_icon));
                        break;
                    case 107:
                        loadIcon(R.mipmap.ic_right_gh_ms, helper.getView(R.id.iv_doctor_icon));
                        break;
                    case 114:
                        loadIcon(R.mipmap.ic_right_gh_help, helper.getView(R.id.iv_doctor_icon));
                        break;
                }
            }
        }

        // Runs for every item, including null or unmatched codes. Position 0 hides v_line, and
        // positions 1 and up show it.
        helper.setVisible(R.id.v_line, helper.getLayoutPosition() != 0);
    }

    /**
     * Loads a drawable resource through Glide into the given view using the adapter's context.
     * convert uses it for the icons of codes 106, 107 and 114.
     */
    public final void loadIcon(int resId, ImageView imgView) {
        Glide.with(getContext())
                .load(resId).into(imgView);
    }

}
