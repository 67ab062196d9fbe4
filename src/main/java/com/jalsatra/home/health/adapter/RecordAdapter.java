/*
 * Binds a list of diagnosis service records to list rows and opens a detail screen when a row is
 * tapped. Callers fill or replace the public records list, and the inherited base adapter asks for
 * its size and calls the create and bind methods below for normal rows. Binding fills the patient
 * name, description and creation time from the record's service and advisory parts. The click
 * handler passes the tapped record on in a Bundle during navigation.
 */
package com.jalsatra.home.health.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalsatra.common.base.BaseRecyclerviewAdapter;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvMyDiagnosisRecordBinding;
import com.jalsatra.home.personal.model.UserServicePage;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseRecyclerviewAdapter {

    /**
     * Public so callers can fill or replace the data; its size is the count of normal rows.
     */
    public List<UserServicePage> records = new ArrayList<>();

    @Override
    public int getNormalItemCount() {
        return records.size();
    }

    @Override
    public void onBindNormalViewHolder(@NonNull com.jalsatra.common.base.BaseViewHolder holder, int position) {

        // Copies the field into a local so the null check and the get below see the same list.
        List<UserServicePage> records = this.records;
        if(records==null){
            return;
        }
        UserServicePage userServices = records.get(position);
        // The name and the description or time are set only when their parts exist; otherwise they
        // are cleared so a recycled holder shows no text from the row it showed before.
        if(userServices!=null&&userServices.getService()!=null){
            // The cast holds because onCreateNormalViewHolder creates only RecordViewHolder
            // instances.
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvPatientName.setText(userServices.getService().getPatientName());
            UILog.d("RecordAdapter","userServices.getService().getPatientName() = "+userServices.getService().getPatientName());
        }else{
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvPatientName.setText("");
        }
        if(userServices!=null&&userServices.getAdvisory()!=null){
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvDescription.setText(userServices.getAdvisory().getDescription());
            // Passes the advisory's create time to DateUtil along with the pattern yyyy-MM-dd
            // HH:mm:ss; the returned text goes into the time view.
            String createDt = DateUtil.getTimeHm(userServices.getAdvisory().getCreateDt(),"yyyy-MM-dd HH:mm:ss");
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvTime.setText(createDt);
            UILog.d("RecordAdapter","createDt = "+createDt);
        }else{
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvDescription.setText("");
            RecordViewHolder.getBinding((RecordViewHolder) holder).tvTime.setText("");
        }
        // Each bind sets a new listener, replacing the one from the holder's previous row. The
        // listener captures this row's record, which may be null.
        holder.itemView.setOnClickListener(view -> {
            openPhysicianVisit(userServices,view);
        });
    }

    @DSLXflowInstrumented
    private void openPhysicianVisit(UserServicePage record, View view) {
        Bundle bundle = new Bundle();
        // The record goes into the Bundle as Serializable under the key "user_service", and the
        // navigation action carries it to the physician visit destination.
        bundle.putSerializable("user_service", record);
        navigation(view, R.id.action_healthRecordFragment_to_physicianVisitFragment, bundle);
        // Reports the tap to the analytics helper after navigation has been requested.
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public com.jalsatra.common.base.BaseViewHolder onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvMyDiagnosisRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_my_diagnosis_record, parent, false);
        RecordViewHolder holder = new RecordViewHolder(binding);
        return holder;
    }

    public static class RecordViewHolder extends com.jalsatra.common.base.BaseViewHolder {

        public ItemRvMyDiagnosisRecordBinding binding;

        public RecordViewHolder(@NonNull ItemRvMyDiagnosisRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for the holder's binding; the bind code uses it to reach the row's
         * views.
         */
        public static ItemRvMyDiagnosisRecordBinding getBinding(RecordViewHolder holder) {
            return holder.binding;
        }
    }

}
