/*
 * Lists PatientListInfo rows with a name, a relation label and a sex and age line, highlighting
 * the row at selectedPosition. A selection can come from two places. A tap calls handleItemClick,
 * which notifies the PatientClickListener at once and then rebinds. selectPosition instead sets
 * pendingSelect, and the listener is told from onBindViewHolder when that row is next bound, after
 * which the flag is cleared. Each selection change calls notifyDataSetChanged, so the old row
 * loses its highlight and the new one gains it.
 */
package com.jalsatra.home.caldanor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemRvPatientListBinding;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.PatientViewHolder> {

    public List<PatientListInfo> patients = new ArrayList<>();
    /**
     * -1 means no row is highlighted, because no adapter position equals it.
     */
    public int selectedPosition = -1;
    /**
     * Set by selectPosition and cleared on the first bind of the selected row, so the listener
     * hears about that selection once.
     */
    public boolean pendingSelect = false;
    public PatientClickListener clickListener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PatientViewHolder holder, int position) {
        if (patients == null) {
            return;
        }
        // The selected state and every colour are set in both branches because holders are
        // recycled and would otherwise keep the look of the row they showed before.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position){

            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_F1F3F9));
            PatientViewHolder.getBinding(holder).ivSelected.setVisibility(View.VISIBLE);
            PatientViewHolder.getBinding(holder).tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_446EEB));
            PatientViewHolder.getBinding(holder).tvSexAge.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_446EEB));
            PatientViewHolder.getBinding(holder).tvRelation.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_446EEB));

        }else {

            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_FFFFFF));
            PatientViewHolder.getBinding(holder).ivSelected.setVisibility(View.GONE);
            PatientViewHolder.getBinding(holder).tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.navi_no_select));
            PatientViewHolder.getBinding(holder).tvSexAge.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.navi_no_select));
            PatientViewHolder.getBinding(holder).tvRelation.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color_A6A6C0));

        }

        String userName = patients.get(position).getName();
        PatientViewHolder.getBinding(holder).tvName.setText(userName);

        //0:未知 1：男 2：女
        int sex = (int) patients.get(position).getSex();
        // Any sex value other than 1 or 2 keeps this default label.
        String sexTitle = "未知";

        if (sex == 1) {
            sexTitle = "男";
        } else if (sex == 2){
            sexTitle = "女";
        }

        //与就诊人关系：0：本人 1：配偶 2：子女 3：父母 其余：其他
        int relation = (int) patients.get(position).getRelation();
        // Values 0 to 3 have their own labels; anything else, such as 4 or -1, shows the catch-all
        // label.
        if (relation == 0) {
            PatientViewHolder.getBinding(holder).tvRelation.setText("本人");
        } else if (relation == 1) {
            PatientViewHolder.getBinding(holder).tvRelation.setText("配偶");
        } else if (relation == 2) {
            PatientViewHolder.getBinding(holder).tvRelation.setText("子女");
        } else if (relation == 3) {
            PatientViewHolder.getBinding(holder).tvRelation.setText("父母");
        } else {
            PatientViewHolder.getBinding(holder).tvRelation.setText("其他");
        }

        int ageInt = DateUtil.birthdayToAgeInt(patients.get(position).getBirthday());
        // Example: sex 2 and an age of 30 give （女，30岁）, with full-width brackets and a full-width
        // comma.
        PatientViewHolder.getBinding(holder).tvSexAge.setText("（" + sexTitle + "，" + ageInt + "岁）");

        // Copies for the click lambda; age holds the sex label, not the age, and is passed on as
        // the sex argument.
        String age = sexTitle;
        int finalAge = ageInt;
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(position, age, finalAge, v);
        });

        // The flag is cleared before the listener runs, so later binds of the same row do not
        // repeat the callback.
        if (pendingSelect && selectedPosition == position){
            pendingSelect = false;
            Long id = patients.get(position).getId();
            if (clickListener != null) {
                clickListener.onPatientSelected(position,
                        id,
                        patients.get(position).getName(),
                        age,
                        finalAge);
            }
        }
    }

    @NonNull
    @Override
    public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvPatientListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_patient_list, parent, false);
        return new PatientViewHolder(binding);
    }

    public static class PatientViewHolder extends RecyclerView.ViewHolder {
        public ItemRvPatientListBinding binding;

        public PatientViewHolder(@NonNull ItemRvPatientListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemRvPatientListBinding getBinding(PatientViewHolder patientViewHolder) {
            return patientViewHolder.binding;
        }
    }

    public void setPatients(List<PatientListInfo> patients) {
        this.patients = patients;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    @DSLXflowInstrumented
    private void handleItemClick(int position, String sexTitle, int ageInt, View view) {
        // The listener gets the row's id and name, plus the sex label and age worked out when the
        // row was bound.
        Long id = patients.get(position).getId();
        if (clickListener != null) {
            clickListener.onPatientSelected(position,
                    id,
                    patients.get(position).getName(),
                    sexTitle,
                    ageInt);
        }

        // The listener runs before selectedPosition changes, so during the callback the previous
        // selection is still recorded here.
        selectedPosition = position;
        notifyDataSetChanged();

        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    public void setItemClickListener(PatientClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PatientClickListener {
        /**
         * sex is the display label built in onBindViewHolder, not the raw code, and age is whole
         * years from DateUtil.birthdayToAgeInt.
         */
        public void onPatientSelected(int position, Long id, String name, String sex, int age);
    }


    // Selects a position and notifies the listener on the next bind of that item
    public void selectPosition(int position){
        // The flag is set before notifyDataSetChanged so the rebind that call triggers can see it.
        pendingSelect = true;
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
