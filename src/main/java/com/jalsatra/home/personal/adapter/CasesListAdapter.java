/*
 * Binds a CaseList to item_my_case_list. The bizCode is looked up in ConsultStateLookup twice:
 * once for the type name, and once for the value Glide loads as the icon. The creation time is
 * shown date-only, and the patient line is built from the user's name, sex and age.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.CaseList;
import com.jalsatra.home.personal.model.UserInfo;

import app.consult.codes.ConsultStateLookup;

public final class CasesListAdapter extends BaseQuickAdapter<CaseList, BaseViewHolder> {
    public CasesListAdapter() {
        super(R.layout.item_my_case_list);
    }

    @Override
    public void convert(BaseViewHolder holder, CaseList item) {
        holder.setText(R.id.tv_case_type_name, ConsultStateLookup.INSTANCE.codeToName(item.getBizCode()));
        holder.setText(R.id.tv_case_time, DateUtil.getTimeHm(item.getCreateDt(), "yyyy-MM-dd"));
        UserInfo userInfo = item.getUserInfo();
        if (userInfo != null) {
            // Sex 1 maps to "男" and every other value to "女". For example, name A, sex 1 and age
            // 30 render as "A，男，30岁".
            String sex = userInfo.getSex() == 1 ? "男" : "女";
            holder.setText(R.id.tv_case_patient_info, userInfo.getName() + "，" + sex + "，" + userInfo.getAge() + "岁");
        }
        holder.setText(R.id.tv_case_description, item.getDescription());


        Glide.with(holder.itemView)
                .load(ConsultStateLookup.INSTANCE.codeToValue(item.getBizCode())).into((ImageView) holder.getView(R.id.iv_case_icon));
        int bizCode = item.getBizCode();
        // The description is gone only for bizCode 108 or 100; every other code shows it.
        boolean hideDescription = true;
        if (bizCode != 108 && bizCode != 100) {
            hideDescription = false;
        }
        holder.setGone(R.id.tv_case_description, hideDescription);
    }
}
