/*
 * Lets the user edit chronic-disease parameters and submit them, then opens the management web
 * page. Picker dialogs fill text views from fixed label arrays. The submit click checks the
 * numeric fields, then submitParams turns the labels and numbers into a PostSlowParam and posts it
 * through HomeViewModel. The observers in observeViewModel then run a chain: a true flag loads the
 * app services, the first service's app id loads a code, and that code opens the web page. The
 * stored sex value, read in initData, decides whether the extra section is shown and whether its
 * fields are sent.
 */
package com.jalsatra.home.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSlowEditBinding;
import com.jalsatra.home.home.model.AppServiceInfo;
import com.jalsatra.home.home.model.requestbody.PostSlowParam;
import com.jalsatra.home.home.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlowEditInfoFragment extends BaseFragment<FragmentSlowEditBinding> implements View.OnClickListener {

    private static final String TAG = "SlowDiseaseInfoFragment";
    public OptionsPickerView pickerView;
    public HomeViewModel viewModel;
    /**
     * One backing list shared by all pickers; showPicker refills it on each call, so the select
     * callback always reads from the option set shown last.
     */
    public List<String> options = new ArrayList<>();

    public boolean dirty = false;
    public int recordId;

    /**
     * Array order matters: submitParams maps these labels, in this order, to labor levels 1 to 4.
     */
    public String laborLevels[] = {"卧床休息", "轻体力", "中体力", "重体力"};
    /**
     * submitParams maps these labels, in this order, to pregnancy states 0 to 3.
     */
    public String pregnancyStates[] = {"没有怀孕", "孕早期", "孕中期", "孕晚期"};
    /**
     * submitParams maps these labels, in this order, to breast-feeding states 0 to 2.
     */
    public String breastFeedingStates[] = {"不在哺乳期", "哺乳期1-6个月", "哺乳期6个月以上"};

    /**
     * Read once in initData; the value 2 both reveals the extra section and makes submitParams
     * send its three fields.
     */
    public int sex;

    public static SlowEditInfoFragment newInstance() {
        return new SlowEditInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_slow_edit;
    }

    @Override
    public void initData() {
        // The view model must exist before observeViewModel registers on its LiveData, so this
        // line comes first.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        observeViewModel();
        initExtra();
        sex = SharedPreferencesUtil.getSex();
        UILog.d(TAG, "initData sex = " + sex);
        // The section starts hidden and is shown only for the stored value 2; the submit check for
        // the ratio depends on this visibility.
        if (sex == 2) {
            mViewDataBinding.e.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> goBack(v));

        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.home_title_slow);
        mViewDataBinding.w.setOnClickListener(this);
        mViewDataBinding.v.setOnClickListener(this);
        mViewDataBinding.a.setOnClickListener(this);
        mViewDataBinding.x.setOnClickListener(this);
    }

    /**
     * Builds a new picker on each call over a copy of the given labels and writes the chosen label
     * into target, so the text later read by submitParams is always one of the array entries.
     */
    public final void showPicker(String[] strings, TextView target) {
        options.clear();
        options.addAll(Arrays.asList(strings));
        pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the selected row in the first column, which matches the
                // order of the list set below.
                target.setText(options.get(options1));
            }
        }).setCancelText("取消").setSubmitText("确认").build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    @Override
    public void onClick(View v) {
        // The listeners are registered in initView, and this method picks the action by the
        // clicked view's id.
        int i = v.getId();
        if (i == R.id.tv_selector) {
            showPicker(laborLevels, mViewDataBinding.w);
        } else if (i == R.id.bt_manager_submit) {

            // Both numeric fields must pass StringUtil.isOk with bounds 0 and 99.49 before
            // anything is posted; the first failure shows a toast and stops the submit.
            if (!StringUtil.isOk(mViewDataBinding.f.getText().toString(), 0, 99.49) ||
                    !StringUtil.isOk(mViewDataBinding.g.getText().toString(), 0, 99.49)) {
                showToast("请填写0-99.49之间数值");
                return;
            }
            // The ratio is checked against 0 to 1 only while the extra section is visible, so a
            // hidden section never blocks the submit.
            if (!StringUtil.isOk(mViewDataBinding.h.getText().toString(), 0, 1)
                    && mViewDataBinding.e.getVisibility() == View.VISIBLE) {
                showToast("母乳比例请填写0-1之间数值");
                return;
            }

            submitParams();
        } else if (i == R.id.tv_selector_preg) {
            showPicker(pregnancyStates, mViewDataBinding.x);
        } else if (i == R.id.tv_select_lactation) {
            showPicker(breastFeedingStates, mViewDataBinding.v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UILog.d(TAG, "onDestroy");
        // Dismisses a picker that may still be showing so it does not outlive the fragment.
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
    }

    /**
     * The three observers form a chain: a successful post sets the flag, which loads the app
     * services; the first app id then loads a code, which opens the web page.
     */
    public final void observeViewModel() {
        viewModel.getTextValue().observe(this, s -> {
                    openManagementWeb(s);
                }
        );
        viewModel.getAppServices().observe(this, appServiceInfos -> {
                    onAppIdLoaded(appServiceInfos);
                }
        );
        // Only a true value moves the chain on; false leaves the user on this screen.
        viewModel.getBooleanFlag().observe(this, aBoolean -> {
            if (aBoolean) {
                onParamsUpdated(aBoolean);
            }
        });
    }

    private void onAppIdLoaded(List<AppServiceInfo> appServiceInfos) {
        // Uses only the first entry in the list.
        String appId = appServiceInfos.get(0).getAppid();
        UILog.d(TAG, "获取APP Id 成功 " + appId);
        viewModel.loadTextValue(appId);
    }

    private void onParamsUpdated(Boolean aBoolean) {
        UILog.d(TAG, "修改参数成功 ");
        viewModel.loadAppServices();
    }

    /**
     * Opens the management page in the web container and passes the received code as the query
     * parameter code.
     */
    public static void openManagementWeb(String s) {
        UILog.d(TAG, "获取App code 成功 =  " + s);
        ARouterUtil.intentToWb("慢病管理", "https://platform.slowcare.example/sc/web/h5/app/#/?" + "code=" + s);
    }

    /**
     * Posts the form; its result comes back through the flag observer set up in observeViewModel.
     */
    public final void submitParams() {
        PostSlowParam param = new PostSlowParam();

        //劳动
        String activty = mViewDataBinding.w.getText().toString();
        if ("卧床休息".equals(activty)) {
            param.setLaborLevel(1);
        } else if ("轻体力".equals(activty)) {
            param.setLaborLevel(2);
        } else if ("中体力".equals(activty)) {
            param.setLaborLevel(3);
        } else if ("重体力".equals(activty)) {
            param.setLaborLevel(4);
        } else {
            // Text matching no label, such as an empty field, is sent as -1; for example, the
            // second label gives 2.
            param.setLaborLevel(-1);
        }
        //是否有糖尿病
        param.setIsDm(mViewDataBinding.l.isChecked() ? 1 : 0);
        //添加胆固醇
        String cholesterol = mViewDataBinding.f.getText().toString();
        // Empty text is sent as -1; otherwise the text is parsed, so "5.2" is sent as 5.2.
        double ch = cholesterol.isEmpty() ? -1 : Double.parseDouble(cholesterol);
        param.setCholesterol(ch);

        //甘油三酯
        String x = mViewDataBinding.g.getText().toString();
        double tg = x.isEmpty() ? -1 : Double.parseDouble(x);
        param.setTg(tg);

        param.setUid(SharedPreferencesUtil.getUid());

        param.setId(recordId);

        //哺乳期比例：母乳的比例/其他0-1的比例
        if (sex == 2) {
            //怀孕状态
            String preg = mViewDataBinding.x.getText().toString();
            // Unmatched text falls back to 0, the same code as the first label, so an unpicked
            // field reads as that first state.
            int pregState = 0;
            if ("没有怀孕".equals(preg)) {
                pregState = 0;
            } else if ("孕早期".equals(preg)) {
                pregState = 1;
            } else if ("孕中期".equals(preg)) {
                pregState = 2;
            } else if ("孕晚期".equals(preg)) {
                pregState = 3;
            }
            param.setPregnancy(pregState);

            String breastFeedingStr = mViewDataBinding.v.getText().toString();
            int bfState = 0;
            if ("不在哺乳期".equals(breastFeedingStr)) {
                bfState = 0;
            } else if ("哺乳期1-6个月".equals(breastFeedingStr)) {
                bfState = 1;
            } else if ("哺乳期6个月以上".equals(breastFeedingStr)) {
                bfState = 2;
            }
            param.setBreastFeeding(bfState);

            //添加母乳比例：母乳/其他
            String str = mViewDataBinding.h.getText().toString();
            // The empty check runs on the raw text but the parse runs on the trimmed text.
            double bf = str.isEmpty() ? -1 : Double.parseDouble(str.trim());
            param.setPercentOfBreastFeeding(bf);
        }
        viewModel.postSlowIllness(param);
    }

    private void goBack(View v) {
        requireActivity().onBackPressed();
    }

    public final void initExtra() {
    }
}
