/*
 * Reads one UserServicePage from the fragment arguments and copies its fields into labelled rows
 * of the layout. The right code chooses the service-type text from two string resources. The
 * Service part supplies the visit time, patient and doctor, and the Advisory part supplies the
 * description, medical history and summary. Nothing is observed or loaded, so the screen shows
 * only what was passed in.
 */
package com.jalsatra.home.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentPhysicianVisitBinding;
import com.jalsatra.home.personal.model.Advisory;
import com.jalsatra.home.personal.model.Service;
import com.jalsatra.home.personal.model.UserServicePage;

/**
 * Detail view for one UserServicePage record passed under "user_service". Each section is filled only
 * when its part is non-null, and otherwise keeps its layout default.
 */
public class PhysicianVisitFragment extends BaseFragment<FragmentPhysicianVisitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physician_visit;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.my_record_detail);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast requires the stored value to be a UserServicePage, or it throws
            // ClassCastException.
            UserServicePage userServices = (UserServicePage) bundle.getSerializable("user_service");
            if (userServices != null) {
                String rightCode = userServices.getRightCode();
                UILog.d("PhysicianVisitFragment", "rightCode = " + rightCode);
                // Putting the literal first makes a null right code fail the comparison instead of
                // throwing. Any code other than these two leaves the service-type row unchanged.
                if ("3101".equals(rightCode)) {
                    mViewDataBinding.serviceType.setRightText(getResources().getString(R.string.my_record_image_text));
                } else if ("3018".equals(rightCode)) {
                    mViewDataBinding.serviceType.setRightText(getResources().getString(R.string.my_record_video));
                }

                Service serviceBean = userServices.getService();
                if (serviceBean != null) {
                    // The service's creation time and this pattern are passed to getTimeHm, and
                    // its result fills the visit-time row.
                    String doctime = DateUtil.getTimeHm(serviceBean.getCreateDt(), "yyyy-MM-dd HH:mm:ss");
                    mViewDataBinding.visitTime.setRightText(doctime);
                    mViewDataBinding.patientName.setRightText(serviceBean.getPatientName());
                    mViewDataBinding.doctorName.setRightText(serviceBean.getDoctorName());
                }
                Advisory advisoryBean = userServices.getAdvisory();
                if (advisoryBean != null) {
                    // The description and summary go into the main content of their rows, while
                    // the medical history goes into the right-hand text like the other rows.
                    mViewDataBinding.description.setMainContent(advisoryBean.getDescription());
                    mViewDataBinding.medicalHistory.setRightText(advisoryBean.getMedicalHistory());
                    mViewDataBinding.summary.setMainContent(advisoryBean.getSummary());
                }
            }
        }
    }
}
