/*
 * Shows focus labels as toggle buttons in a RecyclerView and caps selection at five. Selection is
 * stored by label id in selectedStates, not by position, and selectCount tracks how many ids are
 * currently on. A click flips the state, restyles the button at once and then reports the new
 * state and count to the listener. Binding reads selectedStates, so recycled views and a list
 * replaced through setLabels keep showing selections for matching ids.
 */
package com.jalsatra.home.register.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemFocusLabelBinding;
import com.jalsatra.home.register.model.FocusLabelInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FocusLabelAdapter extends RecyclerView.Adapter<FocusLabelAdapter.LabelHolder> {

    public List<FocusLabelInfo.ListBean> labels = new ArrayList<>();
    public Context context;
    public LabelSelectListener labelClickListener;
    /**
     * Whether the most recent click selected (true) or deselected (false) a label.
     */
    public boolean lastSelected = false;
    /**
     * Keyed by label id; ids never clicked read as false.
     */
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * Kept in step with the true entries in selectedStates only by onLabelClick; setLabels resets
     * neither.
     */
    public int selectCount = 0;

    public FocusLabelAdapter(Context context) {
        this.context = context;
    }

    public static class LabelHolder extends RecyclerView.ViewHolder {
        public ItemFocusLabelBinding binding;
        public LabelHolder(@NonNull ItemFocusLabelBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFocusLabelBinding labelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_focus_label, parent, false);
        LabelHolder holder = new LabelHolder(labelBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        UILog.d("FocusLabelAdapter","onBindViewHolder");
        // getItemCount still reads labels.size(), so this guard only covers a binding that runs
        // after labels was set to null.
        if (labels == null){
            return;
        }
        holder.binding.labelButton.setText(labels.get(position).getName());
        int labelId = labels.get(position).getId();
        // SparseBooleanArray.get returns false for an unknown key, so unseen labels draw as
        // unselected.
        boolean isLabelState = selectedStates.get(labelId);
        if (!isLabelState) {
            setLabelStyle(holder, R.drawable.shape_focus_label_no_select, R.color.color_405182);
        } else {
            setLabelStyle(holder, R.drawable.shape_focus_label_select, R.color.text_color);
        }
        // The lambda captures labelId, holder and position from this bind; rebinding the view
        // installs a fresh listener with new values.
        holder.binding.labelButton.setOnClickListener(v2 -> onLabelClick(labelId, holder, position, v2));
    }

    @DSLXflowInstrumented
    private void onLabelClick(int labelId, LabelHolder holder, int position, View v4) {
        UILog.d("FocusLabelAdapter","label click mSelectCount = "+selectCount);
        boolean isLabelState = selectedStates.get(labelId);
        if (!isLabelState) {
            // selectCount above 4 means five are already selected. For example, with five on, a
            // sixth click shows the toast and returns with the count still at 5, but the click is
            // still tracked.
            if (selectCount >4){
                ToastUtils.showShort("最多可选5个");
                DSLXflowAutoTrackHelper.trackViewOnClick(v4);
                return;
            }
            selectCount += 1;
            setLabelStyle(holder, R.drawable.shape_focus_label_select, R.color.text_color);
            selectedStates.put(labelId,true);
            lastSelected = true;
        } else {
            setLabelStyle(holder, R.drawable.shape_focus_label_no_select, R.color.color_405182);
            selectCount -= 1;
            selectedStates.put(labelId,false);
            lastSelected = false;
        }

        // The listener is called after state and count are updated, so it receives the new values;
        // for example selecting a third label passes true and 3.
        if (labelClickListener != null) {
            labelClickListener.onSelectionChanged(lastSelected,selectCount,labels.get(position).getId());
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(v4);
    }

    /**
     * Sets both background drawable and text color list so the pair always matches the selected or
     * unselected look.
     */
    public final void setLabelStyle (@NonNull LabelHolder holder,int resId,int colorId) {
         holder.binding.labelButton.setBackgroundResource(resId);
         holder.binding.labelButton.setTextColor(ContextCompat.getColorStateList(context,colorId));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * Replaces the list and redraws all rows, but selectedStates and selectCount are kept, so an
     * id selected before stays selected if it appears in the new list.
     */
    public void setLabels(List<FocusLabelInfo.ListBean> labels) {
        this.labels = labels;
        this.notifyDataSetChanged();
    }

    public void setLabelItemClickListener(LabelSelectListener listener){
        labelClickListener = listener;
    }

    /**
     * Receives the new selected flag, the updated count and the clicked label's id after each
     * accepted click.
     */
    public interface LabelSelectListener{
        void onSelectionChanged(boolean isChecked,int selectCount,int labelId);
    }
}
