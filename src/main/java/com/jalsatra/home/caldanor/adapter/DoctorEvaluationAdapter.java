/*
 * Shows a paged list of evaluations, one row per Evaluation. A DiffUtil callback passed to the
 * paged base adapter compares old and new items when pages change. Each row shows a masked name, a
 * star rating derived from the evaluation level, as many label views as both the labels and the
 * Flow's referenced views allow, the handwriting text or a fixed fallback, and a summary with a
 * fixed prefix.
 */
package com.jalsatra.home.caldanor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.DiffUtil;

import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.paging.AbsPagedListAdapter;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.databinding.ItemRvDoctorEvaluationBinding;
import com.jalsatra.home.caldanor.model.Evaluation;

import java.util.List;

public class DoctorEvaluationAdapter extends AbsPagedListAdapter<Evaluation, DoctorEvaluationAdapter.EvaluationItemViewHolder> {



    public DoctorEvaluationAdapter() {
        super(new DiffUtil.ItemCallback<Evaluation>() {
            @Override
            public boolean areItemsTheSame(@NonNull Evaluation oldItem, @NonNull Evaluation newItem) {
                // Items match only if they are the same object. An evaluation reloaded as a new
                // object therefore counts as a different item.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Evaluation oldItem, @NonNull Evaluation newItem) {
                // Subtraction gives zero exactly when the two ids are equal, so contents match
                // when the ids match.
                return oldItem.getId() - newItem.getId() == 0;
            }
        });


    }

    @Override
    public void onBindNormalViewHolder(EvaluationItemViewHolder holder, int position) {

        // getItem comes from the paged base adapter, and its item is passed straight into the
        // holder.
        holder.bindView(getItem(position), position);
    }



    @Override
    public EvaluationItemViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemRvDoctorEvaluationBinding  binding = ItemRvDoctorEvaluationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new EvaluationItemViewHolder(binding);
    }

    public static class EvaluationItemViewHolder extends BaseViewHolder<Evaluation> {

        public ItemRvDoctorEvaluationBinding binding;
        public EvaluationItemViewHolder(@NonNull ItemRvDoctorEvaluationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bindView(Evaluation data, int position) {
            super.bindView(data, position);

            Evaluation item = (Evaluation) data;

            binding.tvName.setText(StringUtil.hideName(item.getName()));



            String evaLevel = item.getEvaLevel();
            float rating = 0;
            if (!TextUtils.isEmpty(evaLevel)) {


                // For example, "30" gives 3 + 1 = 4 stars. A null or empty level leaves 0, and a
                // non-integer string makes parseInt throw NumberFormatException.
                rating = (Integer.parseInt(evaLevel) / 10f + 1) % 10;

            }


            binding.ratingBar.setRating(rating);

            Flow flow = binding.flowLabels;
            List<String> labels = Constants.getEvalLabelList(item.getEvaLabel());

            // Each referenced label view is hidden first, then shown only if a non-null label
            // exists at that index. Views beyond the number of labels stay hidden.
            if (labels.size() > 0) {
                flow.setVisibility(View.VISIBLE);


                int[] referencedIds = flow.getReferencedIds();
                int length = Math.min(labels.size(), referencedIds.length);
                for (int i = 0; i < referencedIds.length; i++) {
                    TextView   textView = binding.layoutEvaluation.findViewById(referencedIds[i]);
                    // Reset first so that a recycled view never keeps a label from a previous
                    // item.
                    textView.setVisibility(View.GONE);

                    if (i >= length || labels.get(i) == null){

                        textView.setVisibility(View.GONE);

                    }else{

                        textView.setText(labels.get(i));
                        textView.setVisibility(View.VISIBLE);

                    }



                    // Cleared for each referenced view, shown or hidden, so label views do nothing
                    // when tapped.
                    textView.setOnClickListener(null);
                }
            } else {
                // This hides the Flow; it is made visible again when a later item has
                // labels.
                flow.setVisibility(View.GONE);
            }


            String handWriting = item.getHandWriting();
            // A null or empty handwriting text shows a fixed placeholder instead.
            if (handWriting != null && !handWriting.isEmpty()) {

                binding.tvHandWriting.setText(handWriting);

            } else {
                binding.tvHandWriting.setText("无");
            }
            // The summary is shown after a fixed prefix.
            binding.tvSummary.setText("疾病：" + item.getSummary());

        }
    }
}
