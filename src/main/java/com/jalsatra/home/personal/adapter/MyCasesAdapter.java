/*
 * Lists case entries on top of BaseRecyclerviewAdapter, which calls getNormalItemCount,
 * onCreateNormalViewHolder and onBindNormalViewHolder for the normal rows. Each row shows the
 * patient name and the creation time from the public cases list. Tapping the row layout shows a
 * toast with the case id and reports the click to the analytics tracker.
 */
package com.jalsatra.home.personal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalsatra.common.base.BaseRecyclerviewAdapter;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvCasesBinding;
import com.jalsatra.home.personal.model.CasesDataItem;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MyCasesAdapter extends BaseRecyclerviewAdapter {

    /**
     * Read directly by the count and bind methods. Nothing in this class notifies the adapter when
     * callers fill or replace it.
     */
    public List<CasesDataItem> cases = new ArrayList<CasesDataItem>();

    public interface CasesListener {

    }

    public CasesListener casesListener;

    public MyCasesAdapter() {
    }

    @Override
    public int getNormalItemCount() {
        return cases.size();
    }

    @Override
    public void onBindNormalViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (cases == null) {
            return;
        }
        CasesDataItem item = cases.get(position);
        if (item != null) {
            String patientName = item.getPatientName();
            CasesViewHolder.getBinding((CasesViewHolder) holder).tvPatientName.setText(patientName);
            String time = DateUtil.getTimeHm(item.getCreateDt(), "yyyy-MM-dd HH:mm:ss");
            CasesViewHolder.getBinding((CasesViewHolder) holder).tvTime.setText(time);
        }
        // The click listener is set on every bind, replacing the one left from the row's previous
        // position.
        CasesViewHolder.getBinding((CasesViewHolder) holder).itemLayout.setOnClickListener(view -> showPatientId(item, view));

    }

    @Override
    public BaseViewHolder onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemRvCasesBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_rv_cases, parent, false);
        return new CasesViewHolder(binding);
    }

    public void setCasesListener(CasesListener casesListener) {
        this.casesListener = casesListener;
    }

    public static class CasesViewHolder extends BaseViewHolder {

        public ItemRvCasesBinding binding;

        public CasesViewHolder(@NonNull ItemRvCasesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * onBindNormalViewHolder uses this after casting the generic holder. The cast holds only
         * for holders made by onCreateNormalViewHolder.
         */
        public static ItemRvCasesBinding getBinding(CasesViewHolder holder) {
            return holder.binding;
        }
    }

    @DSLXflowInstrumented
    public static void showPatientId(CasesDataItem dateBean, View v) {
        Toast.makeText(v.getContext(), "点击了患者id为" + dateBean.getId(), Toast.LENGTH_SHORT).show();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }
}
