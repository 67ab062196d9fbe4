/*
 * Shows one evaluation in detail from an Evaluation passed in the arguments. The reviewer's name
 * is masked with StringUtil.hideName, the stored level becomes a star rating, label codes become
 * text on the views referenced by the Flow, and the summary is shown as the disease. With no
 * arguments or no evaluation, the views keep their layout defaults.
 */
package com.jalsatra.home.caldanor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentDoctorEvalDetailBinding;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

import java.util.List;

public class DoctorEvalDetailFragment extends BaseFragment<FragmentDoctorEvalDetailBinding> {

    private CaldaNorViewModel caldaNorViewModel;

    @Override
    protected void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.doctor_eval_detail);

        caldaNorViewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);

        if (getArguments() != null) {
            Evaluation evaluation = (Evaluation) getArguments().getSerializable("evalListBean");
            if (evaluation == null) return;
            mViewDataBinding.setEvaluation(evaluation);
            mViewDataBinding.nameText.setText(StringUtil.hideName(evaluation.getName()));
            String evaLevel = evaluation.getEvaLevel();
            // An empty or null level leaves the rating at 0.
            float rating = 0;
            if (!TextUtils.isEmpty(evaLevel)) {
                // For a level of "30": 30 / 10 gives 3.0, adding 1 gives 4.0, and 4.0 % 10 stays
                // 4.0 stars.
                rating = (((Integer.valueOf(evaLevel) / 10f) + 1) % 10);
            }
            mViewDataBinding.ratingBar.setRating(rating);

            Flow labelFlow = mViewDataBinding.labelFlow;
            List<String> labels = Constants.getEvalLabelList(evaluation.getEvaLabel());
            if (labels.size() > 0) {
                int[] referencedIds = labelFlow.getReferencedIds();
                // Only as many labels are shown as the Flow has views; extra labels are dropped,
                // and unused views keep their layout visibility.
                int count = Math.min(labels.size(), referencedIds.length);
                for (int i = 0; i < count; i++) {
                    final int labelId = referencedIds[i];
                    TextView labelView = (TextView) mViewDataBinding.labelContainer.findViewById(labelId);
                    labelView.setText(labels.get(i));
                    labelView.setVisibility(View.VISIBLE);
                    // Clicks are cleared so that the labels are for display only.
                    labelView.setOnClickListener(null);
                }
            } else {
                // Without any labels, the whole Flow is hidden.
                labelFlow.setVisibility(View.GONE);
            }

            mViewDataBinding.diseaseText.setText("疾病：" + evaluation.getSummary());
        }
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_eval_detail;
    }

    @Override
    protected void initData() {

    }
}
