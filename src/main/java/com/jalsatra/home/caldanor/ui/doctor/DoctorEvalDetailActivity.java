/*
 * Shows a single evaluation: its rating, masked nickname, label tags and disease summary. The data
 * comes from an Evaluation extra, or else from an EvaluationPriDoc extra converted into an
 * Evaluation, or else it is loaded by id through OnlineViewModel. In every case observeEvaluation
 * is registered, so each evaluation the view model emits is bound again with bindEvaluation.
 */
package com.jalsatra.home.caldanor.ui.doctor;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityDoctorEvalDetailBinding;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.EvaluationPriDoc;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import java.util.List;

public class DoctorEvalDetailActivity extends BaseActivity<ActivityDoctorEvalDetailBinding> {
    public OnlineViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_eval_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.doctor_eval_detail);
        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        // Both extras are read, and a non-null Evaluation takes precedence over EvaluationPriDoc.
        Evaluation eval = (Evaluation) getIntent().getSerializableExtra("evalListBean");
        EvaluationPriDoc evalPriDoc = (EvaluationPriDoc) getIntent().getSerializableExtra("evalPriDocInfo");
        if (eval != null) {
            bindEvaluation(eval);
        } else if (evalPriDoc != null) {
            bindPriDocEvaluation(evalPriDoc);
        } else {
            // Without either extra, the id comes from this key and defaults to 0.
            long evalId = getIntent().getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0);
            viewModel.loadEvaluationDetail(evalId);
        }
        observeEvaluation();
    }

    public final void observeEvaluation() {
        viewModel.getEvaluationDetail().observe(this, new IStateObserver<Evaluation>(null) {
            @Override
            public void onDataChanged(Evaluation evaluation) {
                showEvaluation(DoctorEvalDetailActivity.this, evaluation);
            }

            @Override
            public void onReload(View view) {

            }
        });

    }

    /**
     * Static hop that lets the anonymous observer bind through the activity passed in.
     */
    public static void showEvaluation(DoctorEvalDetailActivity activity, Evaluation evaluation) {
        activity.bindEvaluation(evaluation);
    }

    @SuppressLint("SetTextI18n")
    public final void bindEvaluation(Evaluation evaluation) {
        mViewDataBinding.setEvaluation(evaluation);
        mViewDataBinding.tvNickname.setText(StringUtil.hideName(evaluation.getName()));

        String level = evaluation.getEvaLevel();
        // A null or empty level gives 0; otherwise the score is level / 10 + 1, wrapped at 10. For
        // example, "30" gives 4, "35" gives 4.5 and "90" gives 10 % 10 = 0. A non-numeric level
        // makes parseInt throw NumberFormatException.
        float score = TextUtils.isEmpty(level) ? 0 : ((Integer.parseInt(level) / 10f + 1) % 10);
        mViewDataBinding.ratingBar.setRating(score);

        Flow contentTagFlow = mViewDataBinding.flowLabelList;
        List<String> evalStringList = Constants.getEvalLabelList(evaluation.getEvaLabel());
        if (evalStringList.size() > 0) {
            int[] ids = contentTagFlow.getReferencedIds();
            // Only as many labels as the Flow has referenced TextViews are shown. Extra labels are
            // dropped, and unused views keep their layout visibility.
            int count = Math.min(evalStringList.size(), ids.length);
            for (int i = 0; i < count; i++) {
                TextView tv = mViewDataBinding.clEvalInfo.findViewById(ids[i]);
                tv.setText(evalStringList.get(i));
                tv.setVisibility(View.VISIBLE);
                //拦截点击事件
                tv.setOnClickListener(null);
            }
        } else {
            // With no labels, the whole Flow is hidden.
            contentTagFlow.setVisibility(View.GONE);
        }
        mViewDataBinding.tvDisease.setText("疾病：" + evaluation.getSummary());
    }

    public final void bindPriDocEvaluation(EvaluationPriDoc evaluation) {
        // Only the avatar, formatted creation time and handwriting are copied into the binding
        // model. The nickname is set directly, and unlike bindEvaluation no disease text is set.
        Evaluation changeData = new Evaluation();
        changeData.setAvatar(evaluation.getDoctorPhoto());
        changeData.setCreateDt(DateUtil.getTimeHm(evaluation.getCreateDt(), "yyyy-MM-dd HH:mm:ss"));
        changeData.setHandWriting(evaluation.getHandWrite());
        mViewDataBinding.setEvaluation(changeData);
        mViewDataBinding.tvNickname.setText(StringUtil.hideName(evaluation.getDoctorName()));
        String level = evaluation.getLevelCode();
        float score = 0;
        if (null == level) {
            score = 0;
        } else {
            // Codes "100" to "130" map to 1 to 4 stars. "140" and any other code give 5, and null
            // gives 0.
            switch (level) {
                case "100":
                    score = 1;
                    break;
                case "110":
                    score = 2;
                    break;
                case "120":
                    score = 3;
                    break;
                case "130":
                    score = 4;
                    break;
                case "140":
                default:
                    score = 5;
                    break;
            }
        }

        mViewDataBinding.ratingBar.setRating(score);

        Flow contentTagFlow = mViewDataBinding.flowLabelList;
        List<String> evalStringList = evaluation.getListLabel();
        // Fills the tags the same way bindEvaluation does: capped at the number of referenced
        // views, with the Flow hidden when the list is empty.
        if (evalStringList.size() > 0) {
            int[] ids = contentTagFlow.getReferencedIds();
            int count = Math.min(evalStringList.size(), ids.length);
            for (int i = 0; i < count; i++) {
                TextView tv = mViewDataBinding.clEvalInfo.findViewById(ids[i]);
                tv.setText(evalStringList.get(i));
                tv.setVisibility(View.VISIBLE);
                //拦截点击事件
                tv.setOnClickListener(null);
            }
        } else {
            contentTagFlow.setVisibility(View.GONE);
        }
    }
}
