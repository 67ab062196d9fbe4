/*
 * Shows the detail of one phone consultation, whose id comes from the "serviceId" intent extra,
 * and lets the patient rate the doctor once the consultation is finished. initData registers an
 * observer on the personal view model and then requests the detail. The observer fills the fields
 * and picks one of three state layouts. For state 2 it also asks the chat view model for any
 * existing evaluation and wires the evaluation button, which either opens the saved evaluation or
 * shows a bottom popup for a rating, labels and free text. The fields evaluation and evaluated
 * carry the evaluation result from its observer to the button handler.
 */
package com.jalsatra.home.personal.ui.service;

import android.graphics.Color;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingAdapters;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.utils.MaxTextFilter;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityTelConsultationDetailBinding;
import com.jalsatra.home.databinding.ItemEvaluateRatingBinding;
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo;
import com.jalsatra.home.im.viewmodel.ChatViewModel;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity;
import com.jalsatra.home.personal.model.requestbody.TelConsultationDetail;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 电话咨询详情
 */
public final class TelConsultationDetailActivity extends BaseActivity<ActivityTelConsultationDetailBinding> {


    private PersonalViewModel personalViewModel;
    private ChatViewModel chatViewModel;
    /**
     * Last evaluation delivered by the evaluation observer, passed as the "evalListBean" extra
     * when the button opens the evaluation detail; it stays null until a non-null evaluation
     * arrives.
     */
    private Evaluation evaluation;
    /**
     * Decides at click time whether the evaluation button opens the saved evaluation or shows the
     * rating popup; only the evaluation observer sets it.
     */
    private boolean evaluated;




    @Override
    public int getLayoutId() {
        return R.layout.activity_tel_consultation_detail;
    }

    @Override
    public void initData() {
        mViewDataBinding.toolbar.tvTitle.setText("咨询详情");
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        // A missing extra yields 0, and that value is still used for the detail load, the
        // evaluation load and the submission.
        long serviceId = getIntent().getLongExtra("serviceId", 0L);
        // The observer is registered before the load at the end of this method starts, so the
        // result of that load reaches it.
        personalViewModel.getTelConsultationDetail().observe(this, new IStateObserver<TelConsultationDetail>(null) {

            @Override
            public void onDataChanged(TelConsultationDetail telConsultationDetail) {
                mViewDataBinding.tvServiceType.setText("电话咨询");
                mViewDataBinding.tvPatientName.setText(telConsultationDetail != null ? telConsultationDetail.getPatientName() : null);
                // Sex code 1 shows 男 (1 = 男, 2 = 女, as elsewhere in the app). Every other code, and a null detail, shows 女.
                boolean sex = telConsultationDetail != null && telConsultationDetail.getSex() == 1;
                if (sex) {
                    mViewDataBinding.tvSex.setText("男");
                } else {
                    mViewDataBinding.tvSex.setText("女");
                }
                mViewDataBinding.tvBirthday.setText(telConsultationDetail != null ? telConsultationDetail.getBirthday() : null);
                mViewDataBinding.tvConditionDesc.setText(telConsultationDetail != null ? telConsultationDetail.getConditionDesc() : null);
                mViewDataBinding.tvDoctorName.setText(telConsultationDetail != null ? telConsultationDetail.getDoctorName() : null);
                // State 2 counts as finished and shows the evaluation area and the doctor's
                // advice. State 3 is handled as cancelled below, and every other state, or a null
                // detail, as unfinished.
                boolean finished = (telConsultationDetail != null && telConsultationDetail.getState() == 2);
                if (finished) {
                    mViewDataBinding.evalLayout.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvState.setTextColor(Color.WHITE);
                    mViewDataBinding.tvState.setBackgroundResource(R.drawable.shape_complete);
                    mViewDataBinding.tvAdviceTitle.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvDoctorAdvice.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvDoctorAdvice.setText(telConsultationDetail != null ? telConsultationDetail.getDoctorAdvice() : null);
                    if (chatViewModel != null) {
                        // Starts the evaluation request; its result arrives through
                        // getEvaluationState, which is observed just below with this activity as
                        // lifecycle owner.
                        chatViewModel.loadEvaluationDetail(serviceId);
                    }
                    if (chatViewModel != null) {
                        LiveData evaluationData = chatViewModel.getEvaluationState();
                        if (evaluationData != null) {
                            evaluationData.observe(TelConsultationDetailActivity.this, new IStateObserver<Evaluation>(null) {

                                @Override
                                public void onDataChanged(Evaluation evaluation1) {
                                    if (evaluation1 == null) {
                                        return;
                                    }
                                    // A non-null level marks the consultation as already rated and
                                    // changes the hint and the button text.
                                    if (evaluation1.getEvaLevel() != null) {
                                        mViewDataBinding.tvEvalHint.setText("感谢您的评价");
                                        mViewDataBinding.tvEvalButton.setText("查看评价");
                                        evaluated = true;
                                    }
                                    // Converts the stored level code back to stars: "140" gives 14
                                    // + 1 = 15, and 15 % 10 = 5; "100" gives 11 % 10 = 1. With no
                                    // level the bar shows 5. parseInt throws on a level that is
                                    // not a whole number.
                                    float rating = evaluation1.getEvaLevel() != null ? (Integer.parseInt(evaluation1.getEvaLevel()) / 10f + 1) % 10 : 5F;
                                    mViewDataBinding.ratingBar.setRating(rating);
                                    evaluation = evaluation1;
                                    // Set for every non-null evaluation, including one without a
                                    // level.
                                    evaluated = true;
                                }

                                @Override
                                public void onReload(View v) {

                                }
                            });
                        }
                    }
                    // The handler reads evaluated when clicked, so an evaluation that arrives
                    // after wiring still changes what the click does.
                    mViewDataBinding.tvEvalButton.setOnClickListener(v -> {
                        if (evaluated) {
                            Intent intent = new Intent(TelConsultationDetailActivity.this, DoctorEvalDetailActivity.class);
                            intent.putExtra("evalListBean", evaluation);
                            startActivity(intent);
                        } else {
                            // 评价
                            PopupWindow popupWindow = new PopupWindow();
                            ItemEvaluateRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(TelConsultationDetailActivity.this), R.layout.item_evaluate_rating, null, false);
                            popupWindow.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
                            popupWindow.setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT);
                            popupWindow.setFocusable(true);
                            popupWindow.setContentView(binding.getRoot());
                            popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                            WindowManager.LayoutParams params = getWindow().getAttributes();
                            // Dims the activity window while the popup is open; the dismiss
                            // listener below sets full opacity again whichever way the popup
                            // closes.
                            params.alpha = 0.7f;
                            getWindow().setAttributes(params);
                            binding.btnCancel.setOnClickListener(v1 -> popupWindow.dismiss());
                            popupWindow.setOnDismissListener(() -> {
                                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                                params1.alpha = 1.0f;
                                getWindow().setAttributes(params1);
                            });
                            //设置评价框输入最大长度
                            binding.etContent.setFilters(new InputFilter[]{new MaxTextFilter(200)});
                            // The word-count text starts at 0, and afterTextChanged rewrites it
                            // with the current length after each edit.
                            String format = String.format(getResources().getString(R.string.evaluate_word_count), "0");
                            binding.tvWordCount.setText(format);
                            binding.etContent.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    int length = s.length();
                                    String format = String.format(getResources().getString(R.string.evaluate_word_count), String.valueOf(length));
                                    binding.tvWordCount.setText(format);
                                }
                            });
                            BindingAdapters.loadCircleImage(binding.ivAvatar, telConsultationDetail != null ? telConsultationDetail.getDoctorPhoto() : null);
                            binding.tvName.setText(telConsultationDetail != null ? telConsultationDetail.getDoctorName() : null);
                            binding.tvDoctorTitle.setText(telConsultationDetail != null ? telConsultationDetail.getSkill() : null);
                            // Holds the label views shown for the current rating. It is refilled
                            // on each rating change and read at submission to collect the selected
                            // tags.
                            List<TextView> labelViews = new ArrayList<>();
                            binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                                //设置评价等级
                                String level;
                                // Rounds the bar value down into five level codes. Anything above
                                // 4 (that is, 5 stars) gives "140", and 1 star or less gives
                                // "100". The chosen code is stored as the tag of binding.tvLevel, and
                                // submission later reads it from there.
                                if (rating > 4) level = "140";
                                else if (rating > 3) level = "130";
                                else if (rating > 2) level = "120";
                                else if (rating > 1) level = "110";
                                else level = "100";
                                // The visible text comes from EVAL_LEVEL_MAP, while the tag keeps
                                // the raw level code for submission.
                                binding.tvLevel.setText(Constants.EVAL_LEVEL_MAP.get(level));
                                binding.tvLevel.setTag(level);
                                //根据评级显示对应的评价标签
                                List<String> labels = new ArrayList<>();
                                // Keeps the label keys whose first three characters equal the
                                // level code and whose fifth character is not '1'. Each key must
                                // have at least five characters, or substring or charAt throws.
                                for (String labelKey : Constants.EVAL_LABEL_MAP.keySet()) {
                                    String prefix = labelKey.substring(0, 3);
                                    if (prefix.contains(level) && labelKey.charAt(4) != '1') {
                                        labels.add(labelKey);
                                    }
                                }
                                ConstraintHelper flowLabelList = binding.flowLabelList;
                                int[] ids = flowLabelList.getReferencedIds();
                                // Only as many labels as the flow helper references are shown.
                                // Extra labels are dropped silently; views an earlier rating
                                // filled are hidden first.
                                for (int id : ids) binding.clLabelContainer.findViewById(id).setVisibility(View.GONE);
                                // For example, with 7 matching labels and 5 referenced ids, only
                                // the first 5 labels in map iteration order are shown.
                                int length = Math.min(labels.size(), ids.length);
                                labelViews.clear();
                                for (int i = 0; i < length; i++) {
                                    TextView tv = binding.clLabelContainer.findViewById(ids[i]);
                                    labelViews.add(tv);
                                    String labelKey = labels.get(i);
                                    tv.setText(Constants.EVAL_LABEL_MAP.get(labelKey));
                                    tv.setTag(labelKey);
                                    // Resetting selection means a rating change clears any choices
                                    // made under the earlier rating.
                                    tv.setSelected(false);
                                    tv.setVisibility(View.VISIBLE);
                                    // A click toggles the selected state, which is the only thing
                                    // submission checks.
                                    tv.setOnClickListener(v2 -> v2.setSelected(!v2.isSelected()));
                                }
                            });
                            // Called after the listener is attached, so the listener fills the
                            // level tag and labels for 5 stars. Without it, binding.tvLevel has no tag,
                            // and getTag().toString() at submission throws.
                            binding.ratingBar.setRating(5);
                            binding.btnSubmit.setOnClickListener(v3 -> {
                                PostSubmitEvaInfo eval = new PostSubmitEvaInfo();
                                eval.setServiceId(serviceId);
                                eval.setRightCode("3009");
                                eval.setDoctorName(telConsultationDetail != null ? telConsultationDetail.getDoctorName() : null);
                                eval.setUid(SharedPreferencesUtil.getUid());
                                // Reads the level code that the rating listener stored as the tag.
                                eval.setEvaLevel(binding.tvLevel.getTag().toString());
                                StringBuilder label = new StringBuilder();
                                for (int i = 0, len = labelViews.size(); i < len; i++) {
                                    TextView tv = labelViews.get(i);
                                    if (tv.isSelected()) {
                                        label.append(tv.getTag().toString()).append(",");
                                    }
                                }
                                // Drops the trailing comma: selecting tags A and B builds "A,B,"
                                // and this leaves "A,B".
                                if (label.toString().contains(",")) {
                                    label = new StringBuilder(label.substring(0, label.lastIndexOf(",")));
                                }
                                // With no label selected the string is empty, so a toast asks for
                                // one and the popup stays open with its input.
                                if (TextUtils.isEmpty(label)) {
                                    ToastUtil.show("请选择评价标签！");
                                    return;
                                }
                                eval.setEvaLabel(label.toString());
                                // The free text may be empty; only a label is required.
                                eval.setHandWriting(binding.etContent.getText().toString());
                                // The result comes back through the observer's three callbacks
                                // below.
                                Objects.requireNonNull(chatViewModel).submitEvaluation(eval, new BaseObserver<Boolean>() {
                                    @Override
                                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                                        ToastUtil.showLong("评价成功");
                                        // Reloading the evaluation lets the evaluation observer
                                        // switch the hint and the button to the rated state.
                                        Objects.requireNonNull(chatViewModel).loadEvaluationDetail(serviceId);
                                        // Dismisses only once the submission has succeeded, so the
                                        // entered evaluation stays available otherwise.
                                        popupWindow.dismiss();
                                    }

                                    @Override
                                    public void onCodeError(BaseResponse<Boolean> booleanBaseResponse) {
                                        // Both error paths only show a toast, so the popup stays
                                        // open for another attempt.
                                        ToastUtil.show("评价失败");
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        ToastUtil.show("评价失败");
                                    }
                                });
                            });
                        }
                    });
                } else if (telConsultationDetail != null && telConsultationDetail.getState() == 3) {
                    // Cancelled consultations hide the evaluation and advice areas and show the
                    // cancel reason instead.
                    mViewDataBinding.evalLayout.setVisibility(View.GONE);
                    mViewDataBinding.tvState.setTextColor(Color.parseColor("#A1B8FA"));
                    mViewDataBinding.tvState.setBackgroundResource(R.drawable.shape_cancel);
                    mViewDataBinding.tvState.setText("已取消");
                    mViewDataBinding.tvAdviceTitle.setVisibility(View.GONE);
                    mViewDataBinding.tvDoctorAdvice.setVisibility(View.GONE);
                    mViewDataBinding.tvCancelReasonTitle.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvCancelReason.setVisibility(View.VISIBLE);
                    String cancelReason = telConsultationDetail.getCancelReason();
                    // An absent or empty reason shows 无.
                    mViewDataBinding.tvCancelReason.setText((cancelReason == null || cancelReason.equals("")) ? "无" : telConsultationDetail.getCancelReason());
                    mViewDataBinding.evalLayout.setVisibility(View.GONE);
                } else {
                    // Reached for any state other than 2 or 3, and for a null detail.
                    mViewDataBinding.evalLayout.setVisibility(View.GONE);
                    mViewDataBinding.tvState.setTextColor(Color.parseColor("#FF612F"));
                    mViewDataBinding.tvState.setBackgroundResource(R.drawable.shape_cancel);
                    mViewDataBinding.tvState.setText("未完成");
                    mViewDataBinding.tvAdviceTitle.setVisibility(View.GONE);
                    mViewDataBinding.tvDoctorAdvice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures are left to the base observer's handling.
                super.onFail(msg);
            }

            @Override
            public void onReload(View v) {

            }
        });
        // Starts the detail request; its result is delivered to the observer registered above.
        personalViewModel.loadTelConsultationDetail(serviceId);

    }
}
