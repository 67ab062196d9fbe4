/*
 * Shows one doctor's profile with their evaluations and starts a consultation from it. The doctor
 * comes either as a serialized object in the arguments or as an id loaded through
 * CaldaNorViewModel, and both paths fill the adapter, the good-rate text and the binding the same
 * way. A consult click records the chosen action in pendingAction and asks CommonViewModel for an
 * unfinished service. The reply then decides the next screen, so pendingAction must be set before
 * that query. The adapter's simple mode is set from the arguments or from a one-shot preference
 * flag read whenever the fragment becomes visible.
 */
package com.jalsatra.home.caldanor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentDoctorDetailBinding;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.ui.customview.DoctorCheckDialog;
import com.jalsatra.home.caldanor.adapter.DoctorDetailAdapter;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;

public class DoctorDetailFragment extends BaseFragment<FragmentDoctorDetailBinding> implements DoctorDetailAdapter.ActionListener {

    private static final String TAG = "DoctorDetailFragment";
    /**
     * Preference key that onSupportVisible reads and then clears, so the flag affects only one
     * visit.
     */
    private static final String KEY_IS_FROM_IM = "key_is_from_im";

    private CaldaNorViewModel caldaNorViewModel;
    private DoctorDetailAdapter doctorAdapter;
    private DoctorCheckDialog checkDialog;
    //医生信息
    private Doctor doctor = null;
    private HomeViewModel homeViewModel;
    //点击了哪个按钮，1-视频问诊，2-视频预约
    private int pendingAction = -1;
    /**
     * Id used for every unfinished-service query and for the IM lookup. It comes from the doctor
     * object or from the doctor_id argument, and stays null when there are no arguments.
     */
    private Long doctorId;
    private CommonViewModel commonViewModel;

    @Override
    protected void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_doctor_detail);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * Runs each time the fragment becomes visible. A missing flag reads as false, which switches
     * simple mode off again. The adapter step is skipped when the adapter has not been created yet
     * or was released in onDestroyView.
     */
    @Override
    protected void onSupportVisible() {
        //判断是否来自im
        boolean fromIm = (boolean) SharedPreferencesUtil.getParam(KEY_IS_FROM_IM, false);
        UILog.d(TAG, "onSupportVisible fromIm " + fromIm);
        if (doctorAdapter!=null){
            doctorAdapter.setSimpleMode(fromIm);
        }
        SharedPreferencesUtil.clearSingle(KEY_IS_FROM_IM);
    }

    @Override
    protected void initData() {
        UILog.d(TAG, "initData ");
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        caldaNorViewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            doctor = (Doctor) arguments.getSerializable("doctorBean");
        }

        doctorAdapter = new DoctorDetailAdapter();
        doctorAdapter.setListener(this);
        mViewDataBinding.recyclerView.setAdapter(doctorAdapter);

        // With a doctor already in the arguments, the same display steps as showDoctor run at once
        // and no doctor request is made.
        if (doctor != null) {
            doctorAdapter.setDoctor(doctor);
            // The rate is scaled by 100 and kept to one decimal place; for example, a rate of
            // 0.956 gives "95.6", which is shown as "95.6%".
            String goodRate = String.format("%.1f", doctor.getGoodRate() * 100d);
            mViewDataBinding.goodRateText.setText(goodRate + "%");

            mViewDataBinding.setDoctor(doctor);
            mViewDataBinding.executePendingBindings();

            loadEvaluations(doctor.getUid());
            doctorId = doctor.getUid();
        } else {
            if (arguments != null) {
                // getLong returns 0 when the key is absent, so a missing id is queried as 0.
                doctorId = arguments.getLong("doctor_id");
                UILog.i(TAG, "doctorId " + doctorId);
                caldaNorViewModel.loadDoctor(doctorId);
                //判断是否来自im
                doctorAdapter.setSimpleMode(arguments.getBoolean("from_im"));
                // This observer follows the fragment's own lifecycle rather than its view, and
                // refills the screen through showDoctor each time the ViewModel publishes a
                // doctor.
                caldaNorViewModel.getDoctor().observe(this, (doctor) -> {
                    showDoctor(doctor);
                });
                loadEvaluations(doctorId);
            }
        }
        // Whenever doctor-info data arrives, it sends the same unfinished-service query as the
        // text consult, using this fragment's doctorId. pendingAction is not changed here, so the
        // reply is handled according to whatever action was last recorded.
        homeViewModel.getDoctorInfoLiveData().observe(this, new IStateObserver<CustomerServiceInfo>(null) {

            @Override
            public void onDataChanged(CustomerServiceInfo customerServiceInfo) {
                handleServiceInfo(customerServiceInfo);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                showToast(message);
            }

            public void handleServiceInfo(CustomerServiceInfo customerServiceInfo) {
                UILog.d(TAG, "医生在线，查询该用户是否有未完成的服务");
                commonViewModel.getZKUnfinishedUserService("3101", doctorId);
            }

            @Override
            public void onReload(View v) {

            }
        });

        // Replies to every unfinished-service query land here, whether a consult click or a
        // doctor-info update sent them.
        commonViewModel.getZKUnfinishedUserServicesLiveData().observe(this, new IStateObserver<UnFinishedUserServices>(null) {
            @Override
            public void onDataChanged(UnFinishedUserServices data) {
                handleUnfinishedServices(data);
            }

            // Runs when the query returns no data, meaning there is no unfinished service. Action
            // 1 opens the patient form as a new service of type 1 that is not resumed; any other
            // value opens the video reservation screen with type 2.
            @Override
            public void onDataNull() {
                super.onDataNull();
                UILog.d(TAG, "没有未完成的服务，跳转到就诊人填写界面");
                Bundle bundle = new Bundle();
                if (pendingAction == 1) {
                    bundle.putInt("service_type", 1);
                    bundle.putBoolean("from_speed_consult", false);
                    bundle.putBoolean("from_unfinish_service", false);
                    bundle.putSerializable("doctorBean", doctor);
                    navigation(R.id.action_doctorDetailFragment_to_fillMedicalInfomationFragment, bundle);
                } else {
                    bundle.putInt("service_type", 2);
                    bundle.putSerializable("doctorBean", doctor);
                    navigation(R.id.action_doctorDetailFragment_to_reserveVideoChatFragment, bundle);
                }
            }

            public void handleUnfinishedServices(UnFinishedUserServices unFinishedUserService) {
                // When an unfinished service exists, action 1 resumes it in the IM screen, passing
                // its id as im_service_id with from_unfinish_service set to true. Any other action
                // only shows a toast and stays on this screen.
                if (pendingAction == 1) {
                    UILog.d(TAG, "有未完成的服务，直接跳转到IM");
                    Bundle bundle = new Bundle();
                    bundle.putInt("im_type", 1);
                    bundle.putInt("service_type", 1);
                    bundle.putBoolean("from_speed_consult", false);
                    bundle.putBoolean("from_unfinish_service", true);
                    bundle.putInt("im_service_id", unFinishedUserService.getId());
                    bundle.putSerializable("doctorBean", doctor);
                    navigation(R.id.action_doctorDetailFragment_to_ImFragment, bundle);
                } else {
                    showToast(getResources().getString(R.string.online_video_purchased_tip));
                }
            }

            @Override
            public void onReload(View v) {

            }
        });
    }

    /**
     * Same display steps as the argument path in initData, used when the doctor arrives later from
     * the ViewModel.
     */
    private void showDoctor(Doctor doctor) {
        UILog.i(TAG, "查询到医生信息");
        doctorAdapter.setDoctor(doctor);
        String goodRate = String.format("%.1f", doctor.getGoodRate() * 100d);
        mViewDataBinding.goodRateText.setText(goodRate + "%");

        mViewDataBinding.setDoctor(doctor);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_detail;
    }

    @Override
    public void onDestroyView() {
        // References are dropped along with the view. The adapter's listener is cleared before the
        // adapter itself, so it no longer points back at this fragment.
        caldaNorViewModel = null;
        checkDialog = null;
        if (doctorAdapter != null) {
            //释放外部监听
            doctorAdapter.setListener(null);
            doctorAdapter = null;
        }
        super.onDestroyView();
    }

    //加载医生评价列表
    private void loadEvaluations(Long doctorId) {
        // Observed with the view's lifecycle owner, so this observer stops with the view instead
        // of outliving it.
        caldaNorViewModel.loadEvaluationPage(doctorId).observe(getViewLifecycleOwner(), new IStateObserver<PageModel<Evaluation>>(null) {
            @Override
            public void onDataChanged(PageModel<Evaluation> evaluationPageModel) {
                handleEvaluations(evaluationPageModel);
            }

            public void handleEvaluations(PageModel<Evaluation> evaluations) {
                UILog.i(TAG, "onDataChanged ");
                doctorAdapter.setEvaluationPage(evaluations);
            }

            @Override
            public void onReload(View v) {

            }
        });
    }

    //医生在线列表im咨询
    @Override
    public void onTextConsultClick() {
        // Set before the query so that the asynchronous reply in the CommonViewModel observer
        // knows which screen to open.
        pendingAction = 1;
        String orderType = "3101";
        commonViewModel.getZKUnfinishedUserService(orderType, doctorId);
    }

    public void showCheckDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if (checkDialog == null) {
            checkDialog = new DoctorCheckDialog(requireActivity());
            checkDialog.setDialogClickListener(new DoctorCheckDialog.OnDialogClickListener() {
                @Override
                public void onSureClick() {
                    // Confirming leaves this screen through the activity's back handling and then
                    // closes the dialog; cancelling only closes it.
                    requireActivity().onBackPressed();
                    checkDialog.dismiss();
                }

                @Override
                public void onBack() {
                    checkDialog.dismiss();
                }
            });
        }
        checkDialog.show();
    }

    public void onCheckDismiss() {
    }

    //视频预约
    @Override
    public void onVideoConsultClick() {
        // Same flow as the text consult, but with action 2 and a different order type. A reply
        // with no unfinished service leads to the reservation screen, and one with an unfinished
        // service only shows a toast.
        pendingAction = 2;
        String orderType = "3018";
        commonViewModel.getZKUnfinishedUserService(orderType, doctorId);
    }

    /**
     * Clicks on these adapter actions have no effect on this screen.
     */
    @Override
    public void onOnlineConstructionClick() {
    }

    @Override
    public void onEvaluationMoreClick() {
    }

    @Override
    public void onPhoneConsultClick() {
    }
}
