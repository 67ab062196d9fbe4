/*
 * Collects a consultation request for one of three service types, chosen by the service_type
 * argument, and turns a submit into a chain of requests. A valid submit posts a service record;
 * when its id comes back, onServiceRecordCreated stores it in serviceId and sends the illness
 * record, the order, the appointment for type 2 and the advisory, which for type 3 waits until an
 * online customer service doctor is fetched. A created order then opens the chat for types 1 and
 * 3, and a confirmed appointment opens the reservation success screen for type 2. Patient fields
 * come from the first patient list entry or from a patient event, whichever is handled last.
 */
package com.jalsatra.home.caldanor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.GoodsPrice;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.SpaceItemDecoration;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentFillMedicalInfomationBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.requestbody.PostAdvisoryInfo;
import com.jalsatra.home.caldanor.adapter.IllnessAdapter;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.UpIllnessRecord;
import com.jalsatra.home.caldanor.model.requestbody.PostAddAppointInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceRecord;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;
import com.jalsatra.home.utils.PictureStyleProvider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the image grid's item click listener, so tapping any thumbnail reopens the picker rather
 * than acting on that single item.
 */
public class FillMedicalInformationFragment extends BaseFragment<FragmentFillMedicalInfomationBinding> implements IllnessAdapter.ItemClickListener {

    /**
     * Stays -1 when the argument is missing; then no title and no price query are set, the button
     * starts disabled, and the service record goes out with an empty right code.
     */
    private int serviceType = -1;
    private static final String TAG = "FillMedicalInformationFragment";
    private IllnessAdapter illnessAdapter;
    private CaldaNorViewModel viewModel;
    private Doctor doctor;
    /**
     * Current picker result, null until the first pick; each return from the picker replaces it
     * wholesale, and it is passed back into the picker as the preselection.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * The patient fields are set by onPatientsLoaded and updatePatientInfo and are read by every
     * request builder at submit time.
     */
    private Long patientId;
    private String patientName;
    /**
     * Set only by the history radio group listener; sent with the advisory and, for types other
     * than 3, in the chat bundle.
     */
    private String medicalHistory;
    private Long doctorId;
    private String doctorName;
    private String patientSex;
    private String patientAge;
    /**
     * Id of the created service record; null before the first successful submit, and assigned in
     * onServiceRecordCreated before any dependent request reads it.
     */
    private Long serviceId;

    /**
     * Appointment window from the arguments: empty when the keys are absent, null when there are
     * no arguments at all. It is forwarded to the appointment request and to the success screen.
     */
    private String registrationStartTime = null;
    private String registrationEndTime = null;
    /**
     * Last price received; createOrder uses it for both amounts and for the single order item.
     */
    private GoodsPrice goodsPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fill_medical_infomation;
    }

    @Override
    protected void initView() {
        // A ViewModelProvider scoped to this fragment returns the same instance each time the view
        // is recreated, so query results survive.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        if (getArguments() != null) {
            // getLong for doctor_id defaults to 0 when the key is absent; doctorId and doctorName
            // are read only by the type 3 branch, while the other types take the doctor from the
            // serialized Doctor.
            serviceType = getArguments().getInt("service_type", -1);
            registrationStartTime = getArguments().getString("key_registrationStartTime", "");
            registrationEndTime = getArguments().getString("key_registrationEndTime", "");
            doctor = (Doctor) getArguments().getSerializable("doctorBean");
            doctorId = getArguments().getLong("doctor_id");
            doctorName = getArguments().getString("doctor_name");
        }

        // Service type 3 needs neither the agreement nor the medical history, so the button starts active
        if (serviceType==3){
            mViewDataBinding.layoutMedicalHistory.setVisibility(View.GONE);
            mViewDataBinding.layoutAgreement.setVisibility(View.GONE);
            setButtonState(R.drawable.shape_bt_active_vip, R.color.color_FFFFFF, true);
        }else {
            setButtonState(R.drawable.shape_bt_login_unable_bg, R.color.color_A6A6C0, false);
        }

        illnessAdapter = new IllnessAdapter();
        // Three-column grid for the picked images; onActivityResult makes it visible once the
        // picker returns.
        mViewDataBinding.rvIllnessImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewDataBinding.rvIllnessImages.setAdapter(illnessAdapter);
        mViewDataBinding.rvIllnessImages.addItemDecoration(new SpaceItemDecoration(3));

        // The registration here is balanced by the unregister in onDestroy. Registering twice
        // without unregistering would make EventBus throw. The observers use the fragment as
        // owner, so they are attached only the first time the view is created.
        if (viewModel == null) {
            EventBus.getDefault().register(this);

            viewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);
            observeLiveData();
            observePatients();
        } else if (patientName != null) {
            // On a recreated view the fragment's fields survive, so the chosen patient is shown
            // again without reloading the list.
            mViewDataBinding.tvPatientName.setText(patientName);
        }

        setupTitle();

        bindListeners();

        // Schedules the off-hours notice only when the page opens outside service hours; each
        // submit click checks the hours again.
        checkConsultTime();

        loadGoodsPrice();

    }

    /**
     * Type 3 reuses the title, description text and button text of type 1; it differs from type 1
     * in the hidden sections and in the request codes.
     */
    private void setupTitle() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        if (serviceType == 1) {
            setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_doctor_graphic);
            mViewDataBinding.btSubmit.setText(R.string.bt_ask_now);
            mViewDataBinding.tvDescContent.setText(R.string.online_patient_desc_content);
        } else if (serviceType == 2) {
            mViewDataBinding.tvDescContent.setText(R.string.online_patient_desc_content_video);
            setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_doctor_video);
            mViewDataBinding.btSubmit.setText(R.string.bt_appointment_now);
        } else if (serviceType == 3) {
            mViewDataBinding.tvDescContent.setText(R.string.online_patient_desc_content);
            setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.online_doctor_graphic);
            mViewDataBinding.btSubmit.setText(R.string.bt_ask_now);
        }
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Loads the patient list and preselects the first patient.
     */
    private void observePatients() {
        // Loading before observing does no harm, because LiveData hands its latest value to an
        // observer when it attaches.
        viewModel.loadPatientList();
        viewModel.getPatientList().observe(this, this::onPatientsLoaded);
    }

    /**
     * Only the first entry is used, and a null or empty list leaves the current patient untouched.
     * Sex codes 1, 2 and anything else map to three fixed labels, which are later sent in the chat
     * bundle.
     */
    private void onPatientsLoaded(List<PatientListInfo> patientList) {
        if (patientList != null && patientList.size() > 0) {
            patientName = patientList.get(0).getName();
            mViewDataBinding.tvPatientName.setText(patientName);
            patientId = patientList.get(0).getId();
            int sex  = patientList.get(0).getSex();
            if (sex == 1){
                patientSex = "\u7537";
            }else if (sex == 2){
                patientSex = "\u5973";
            }else {
                patientSex = "\u672a\u77e5";
            }
            // DateUtil derives the age from the birthday, and the age is kept as text.
            patientAge = DateUtil.birthdayToAge(patientList.get(0).getBirthday());
        }
    }

    /**
     * The goods id argument runs opposite to the service type: type 3 asks for 1, type 1 for 2 and
     * type 2 for 3. createOrder repeats the same mapping for the order's service type.
     */
    private void loadGoodsPrice() {
        if (serviceType == 3) {
            commonViewModel.queryGoodsPrice(1);
        } else if (serviceType == 1) {
            commonViewModel.queryGoodsPrice(2);
        } else if (serviceType == 2) {
            commonViewModel.queryGoodsPrice(3);
        }
        commonViewModel.getGoodsPriceLiveData().observe(this, new IStateObserver<GoodsPrice>(null) {
            @Override
            public void onDataChanged(GoodsPrice data) {
                showGoodsPrice(data);
            }

            @Override
            public void onReload(View v) {
            }
        });
    }

    /**
     * Stores the price for createOrder before rendering it. Example: a price of 2990 becomes 29.9
     * under floating division, is formatted through goods_price, and is then struck through.
     */
    private void showGoodsPrice(GoodsPrice goodsPrice) {
        if (goodsPrice != null) {
            this.goodsPrice = goodsPrice;
            double price = goodsPrice.getPrice();
            UILog.d(TAG, "price = " + price);
            // The price is shown struck through, converted from cents
            Spannable spannable = new SpannableString(String.format(getResources().getString(R.string.goods_price), (price / 100)));
            // The span covers the whole formatted text, from index 0 to its length.
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mViewDataBinding.tvOriginalPrice.setText(spannable);
        }
    }

    private void checkConsultTime() {
        if (!isWithinServiceHours()) {
            // A new handler is made on each view creation where the hours check fails;
            // onDestroyView drops it together with its pending message, so the toast never fires
            // after the view is gone.
            handler = new FragmentHandler(this);
            // Message what 1 after 500 ms, which FragmentHandler turns into the service hours
            // toast.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Shared by the delayed notice and both submit clicks; 540 = 9 × 60 and 1080 = 18 × 60.
     */
    private boolean isWithinServiceHours() {
        // Minutes since midnight: 9:00-18:00
        return DateUtil.isWithinDate(540, 1080);
    }

    /**
     * Background, text colour and clickable flag always change together. Used for the start state
     * in initView and by the agreement checkbox.
     */
    private void setButtonState(int backgroundResId, int textColorResId, boolean isClickable) {
        mViewDataBinding.btSubmit.setBackgroundResource(backgroundResId);
        mViewDataBinding.btSubmit.setTextColor(ContextCompat.getColor(requireContext(), textColorResId));
        mViewDataBinding.btSubmit.setClickable(isClickable);
    }


    private void bindListeners() {

        illnessAdapter.setOnItemClickListener(this);

        mViewDataBinding.tvConfirm.setOnClickListener(this::onConfirmClick);

        mViewDataBinding.btSubmit.setOnClickListener(this::onAskClick);
        // Video consultations show a fixed zero price text; the other types keep the layout's
        // text.
        if (serviceType == 2) {
            mViewDataBinding.tvPrice.setText("\u00a50.00/\u6b21");
        }

        mViewDataBinding.tvPatientName.setOnClickListener(this::onPatientSelectClick);
        mViewDataBinding.ivAddPhoto.setOnClickListener(this::onPhotoPickClick);
        // Checked before the history listener is attached on the next line, so this initial check
        // does not fire the listener and medicalHistory stays null until the user changes the
        // choice.
        mViewDataBinding.rbDefault.setChecked(true);
        mViewDataBinding.rgMedicalHistory.setOnCheckedChangeListener(this::onHistoryChecked);
        // Only types other than 3 show the agreement, and its state drives the button look;
        // validateAndSubmit still rechecks the box before sending.
        mViewDataBinding.cbAgreement.setOnCheckedChangeListener(this::onAgreementChecked);
    }

    /**
     * The confirm link and the submit button pass the same gate: outside service hours they show
     * the hours toast and send nothing.
     */
    private void onConfirmClick(View v) {
        if (!isWithinServiceHours()) {
            showToast("\u8bf7\u60a8\u5728\u5468\u4e00-\u5468\u4e94 9:00-18:00\u8fdb\u884c\u5065\u5eb7\u54a8\u8be2");
            return;
        }
        validateAndSubmit();
    }

    private void onAskClick(View v) {
        if (!isWithinServiceHours()) {
            showToast("\u8bf7\u60a8\u5728\u5468\u4e00-\u5468\u4e94 9:00-18:00\u8fdb\u884c\u5065\u5eb7\u54a8\u8be2");
            return;
        }
        validateAndSubmit();
    }

    private void onPatientSelectClick(View v) {
        navigation(R.id.action_fillMedicalInfomationFragment_to_patientListFragment);
    }

    private void onPhotoPickClick(View v) {
        openPictureSelector();
    }

    private void onHistoryChecked(RadioGroup group, int checkedId) {
        // Any checked id other than rb_yes, the default button included, stores the negative
        // value.
        if (checkedId == R.id.rb_yes) {
            medicalHistory = "\u662f";
        } else {
            medicalHistory = "\u5426";
        }
    }

    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking returns the button to the disabled look that initView set for the types other
        // than 3.
        if (isChecked) {
            setButtonState(R.drawable.shape_bt_active_vip, R.color.color_FFFFFF, true);
        } else {
            setButtonState(R.drawable.shape_bt_login_unable_bg, R.color.color_A6A6C0, false);
        }
    }

    /**
     * Runs only after the service record is created, so serviceId is already set; the code for
     * each type matches the right code sent in submitServiceRecord.
     */
    private void submitIllnessRecord() {
        UpIllnessRecord record = new UpIllnessRecord();

        if (serviceType == 1) {
            record.setCode("3101");
        } else if (serviceType == 3) {
            record.setCode("3001");
        } else if (serviceType == 2) {
            record.setCode("3018");
        }
        record.setContent(mViewDataBinding.etDescription.getText().toString());
        if (doctor != null) {
            record.setDocterId(doctor.getUid());
        }
        List<String> imgList = new ArrayList<>();
        // Null media entries are skipped; with no picks an empty list is sent rather than null.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            for (LocalMedia localMedia : selectedMedia) {
                if (localMedia != null) {
                    String filePath = localMedia.getPath();
                    imgList.add(filePath);
                }
            }
        }
        record.setImgList(imgList);
        record.setPatientId(patientId);
        record.setServiceId(serviceId);
        record.setUid(SharedPreferencesUtil.getUid());

        viewModel.uploadIllnessRecord(record);
    }

    /**
     * Builds an order for the created service record, priced from goodsPrice. If no price has
     * arrived yet, the item list is empty and no total or pay amount is set.
     */
    private void createOrder(ServiceRecordInfo info) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setConfirmStatus(0);
        orderInfo.setFeeType("\u4eba\u6c11\u5e01");
        orderInfo.setFreightAmount(0);
        orderInfo.setOrderType(0);
        orderInfo.setPayType(0);
        if (serviceType == 2) {
            orderInfo.setServiceType(3);
        } else if (serviceType == 1) {
            orderInfo.setServiceType(2);
        } else if (serviceType == 3) {
            orderInfo.setServiceType(1);
        }
        // The service record id links the order to that record and also becomes the product serial
        // number below.
        orderInfo.setServiceId(info.getId());
        orderInfo.setSource(0);
        orderInfo.setSourceType(1);
        orderInfo.setStatus(0);
        UILog.d(TAG, "mGoodPriceInfo " + goodsPrice);
        List<OrderInfo.OrderItemListBean> products = new ArrayList<>();
        if (goodsPrice != null) {
            orderInfo.setTotalAmount(goodsPrice.getPrice());
            orderInfo.setPayAmount(goodsPrice.getPrice());

            OrderInfo.OrderItemListBean orderItemListBean = new OrderInfo.OrderItemListBean();
            orderItemListBean.setGoodsId(goodsPrice.getGoodsId());
            orderItemListBean.setProductCategory(3L);
            orderItemListBean.setProductName(goodsPrice.getName());
            orderItemListBean.setProductPic(goodsPrice.getImg());
            orderItemListBean.setProductPrice(goodsPrice.getPrice());
            orderItemListBean.setProductQuantity(1L);
            orderItemListBean.setProductSn(String.valueOf(info.getId()));
            products.add(orderItemListBean);
        }

        orderInfo.setOrderItemList(products);
        orderInfo.setUid(SharedPreferencesUtil.getUid());
        commonViewModel.createOrder(orderInfo);
    }


    /**
     * The checks run in order, length first and agreement second. Example: a description of 9
     * characters stops at the first check even with the agreement ticked. Type 3 skips the
     * agreement check, since initView hides that section.
     */
    private void validateAndSubmit() {
        boolean isAgreeClause = mViewDataBinding.cbAgreement.isChecked();
        if (mViewDataBinding.etDescription.getText().length() < 10) {
            showToast("\u8bf7\u8be6\u7ec6\u63cf\u8ff0\u60a8\u7684\u95ee\u9898\uff0c\u4fbf\u4e8e\u533b\u751f\u66f4\u597d\u4e3a\u60a8\u89e3\u7b54");
            return;
        }
        if (serviceType == 3) {
            submitServiceRecord();
        } else {
            if (isAgreeClause) {
                submitServiceRecord();
            } else {
                showToast("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u4e92\u8054\u7f51\u8bca\u7597\u77e5\u60c5\u540c\u610f\u4e66\u300b");
            }
        }
    }


    /**
     * Opens the picture selector for up to 9 images; the result comes back with request code 100.
     */
    private void openPictureSelector() {
        // selectedMedia is passed as the preselection, and onActivityResult replaces the list with
        // the one returned.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureStyleProvider.create())
                .maxSelectNum(9)
                .selectionData(selectedMedia)
                .forResult(100);
    }

    /**
     * Posts the first request of the submit chain; its result reaches onServiceRecordCreated
     * through the service record observer. Type 2 also puts the description in its video bean, and
     * every type sends it again in the illness record and the advisory.
     */
    private void submitServiceRecord() {
        PostServiceRecord record = new PostServiceRecord();
        String rightCode = "";
        if (serviceType == 2) {

            PostServiceRecord.VideoServiceBean videoServiceBean = new PostServiceRecord.VideoServiceBean();
            videoServiceBean.setConditionDesc(mViewDataBinding.etDescription.getText().toString());

            videoServiceBean.setStatus(0);
            // Doctor and patient names are set only when a Doctor argument exists; without one the
            // bean carries just the status and, for type 2, the description.
            if (doctor != null) {
                videoServiceBean.setDoctorUid(doctor.getUid());
                videoServiceBean.setDoctorName(doctor.getName());
                videoServiceBean.setPatientName(patientName);
            }
            record.setVideoService(videoServiceBean);

            rightCode = "3018";
        } else if (serviceType == 1) {
            PostServiceRecord.ImageTextServiceBean imageTextServiceBean = new PostServiceRecord.ImageTextServiceBean();
            imageTextServiceBean.setStatus(0);
            if (doctor != null) {
                imageTextServiceBean.setDoctorUid(doctor.getUid());
                imageTextServiceBean.setDoctorName(doctor.getName());
                imageTextServiceBean.setPatientName(patientName);
            }

            record.setImageTextService(imageTextServiceBean);
            rightCode = "3101";
        } else if (serviceType == 3) {
            PostServiceRecord.ImageTextServiceBean imageTextServiceBean = new PostServiceRecord.ImageTextServiceBean();
            imageTextServiceBean.setStatus(0);

            // Type 3 takes the doctor from the plain id and name arguments, and sets them even
            // when they were absent.
            imageTextServiceBean.setDoctorUid(doctorId);
            imageTextServiceBean.setDoctorName(doctorName);
            imageTextServiceBean.setPatientName(patientName);
            record.setImageTextService(imageTextServiceBean);
            rightCode = "3001";
        }
        record.setRightCode(rightCode);



        record.setSource(0);
        record.setUid(SharedPreferencesUtil.getUid());
        record.setPatientId(patientId);

        viewModel.loadServiceRecord(record);
    }

    @Override
    protected void initData() {
        // Only the agreement link is bound here; its handler is static because it needs no
        // fragment state.
        mViewDataBinding.tvAgreement.setOnClickListener(FillMedicalInformationFragment::openAgreement);
    }

    private static void openAgreement(View view) {
        // Opens the agreement page bundled in the app assets through the web view route, with type
        // 10 passed along unchanged.
        ARouter.getInstance().build("/webview/WebviewActivity")
                .withInt("type", 10)
                .withString("login_agreement", "file:///android_asset/userAgreement.html")
                .navigation();
    }

    /**
     * Called once per fragment instance from initView; these four observers drive the rest of the
     * submit chain.
     */
    private void observeLiveData() {
        commonViewModel.getOrderLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onOrderCreated((OrderInfo) o);
            }

            private void onOrderCreated(OrderInfo orderInfo) {
                UILog.d(TAG, "\u521b\u5efa\u8ba2\u5355\u6210\u529f");
                // Type 2 finishes on the appointment path instead, through onVideoAppointSuccess.
                if (serviceType == 2) {
                    // Video consultations do not open the chat
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("service_type", serviceType);
                    // putLong unboxes serviceId, which onServiceRecordCreated sets before the
                    // order is requested.
                    bundle.putLong("im_service_id", serviceId);
                    bundle.putInt("im_type", 1);
                    bundle.putString("patient_name", patientName);
                    // putLong takes a primitive, so a null patientId is left out instead of being
                    // unboxed.
                    if (patientId != null) {
                        bundle.putLong("patient_id", patientId);
                    }
                    if (serviceType != 3) {
                        bundle.putString("history_illness", medicalHistory);
                    }
                    bundle.putBoolean("from_calling", false);
                    bundle.putSerializable("doctorBean", doctor);
                    bundle.putParcelableArrayList("select_img_list", (ArrayList<? extends Parcelable>) selectedMedia);
                    bundle.putString("illness_description", mViewDataBinding.etDescription.getText().toString());
                    // The description is saved again here, so the stored value matches the field
                    // when the chat opens.
                    SharedPreferencesUtil.setParam("description",mViewDataBinding.etDescription.getText().toString());
                    bundle.putString("patient_sex",patientSex);
                    bundle.putString("patient_age",patientAge);
                    navigation(R.id.action_fillMedicalInfomationFragment_to_customerServiceChatFragment, bundle);
                }
            }
        });
        viewModel.getServiceRecord().observe(this, new IStateObserver<ServiceRecordInfo>(null) {
            @Override
            public void onDataChanged(ServiceRecordInfo data) {
                onServiceRecordCreated(data);
            }

            @Override
            public void onReload(View v) {
            }
        });
        // Fires only for type 3, after loadCustomerService; the uid it returns becomes the
        // advisory's doctor.
        viewModel.getCustomerService().observe(this, new IStateObserver(null) {
            @Override
            public void onDataChanged(Object o) {
                onDoctorOnline((CustomerServiceInfo) o);
            }

            @Override
            public void onReload(View v) {

            }

            private void onDoctorOnline(CustomerServiceInfo customerServiceInfo) {
                UILog.d(TAG, "\u533b\u751f\u5728\u7ebf,\u521b\u5efa\u95ee\u8bca\u5c0f\u7ed3");
                submitAdvisory(customerServiceInfo.getUid());
            }
        });
        // Result of submitAppointment, which only type 2 sends.
        viewModel.getAddAppointResult().observe(this, new IStateObserver<Long>(null) {
            @Override
            public void onDataChanged(Long data) {
                onVideoAppointSuccess(data);
            }

            @Override
            public void onReload(View v) {
            }
        });
    }

    /**
     * The order of steps matters: serviceId and the stored description must be in place before the
     * illness record, order, appointment and advisory are built, because each of them reads these.
     * Example for type 1: illness record, then order, then advisory for the chosen doctor. Type 2
     * adds the appointment, and type 3 delays the advisory until a customer service doctor
     * arrives.
     */
    private void onServiceRecordCreated(ServiceRecordInfo serviceRecordInfo) {
        serviceId = serviceRecordInfo.getId();
        UILog.d(TAG, "\u65b0\u589e\u670d\u52a1\u8bb0\u5f55 serviceId = " + serviceId);
        SharedPreferencesUtil.setParam("description", mViewDataBinding.etDescription.getText().toString());
        submitIllnessRecord();
        createOrder(serviceRecordInfo);

        if (serviceType == 2) {
            submitAppointment();
        }

        // Service type 3 has no chosen doctor, so an online customer service doctor is requested
        if (serviceType == 3) {
            viewModel.loadCustomerService();
        }
        if (serviceType == 1 || serviceType == 2) {
            submitAdvisory(doctor.getUid());
        }

    }

    /**
     * Passes the appointment window from the arguments on to the success screen.
     */
    private void onVideoAppointSuccess(Long registrationId) {
        UILog.d(TAG, "\u9884\u7ea6\u89c6\u9891\u6210\u529f ");
        Bundle bundle = new Bundle();
        bundle.putString("key_start_time", registrationStartTime);
        bundle.putString("key_end_time", registrationEndTime);
        navigation(R.id.action_fillMedicalInfomationFragment_to_reserveSuccessFragment, bundle);
    }

    /**
     * Submits the advisory summary for the given doctor.
     *
     * @param doctorId uid of the doctor
     */
    private void submitAdvisory(Long doctorId) {
        // The parameter hides the doctorId field of the same name, so the uid the caller passes is
        // what gets sent.
        PostAdvisoryInfo info = new PostAdvisoryInfo();
        info.setPatientId(patientId);
        info.setUid(SharedPreferencesUtil.getUid());
        info.setDoctor(doctorId);
        info.setState(0);
        info.setServiceId(serviceId);

        // Null unless the history radio group has changed; for type 3 that section is hidden.
        info.setMedicalHistory(medicalHistory);

        if (serviceType == 1) {
            info.setRightsCode("3101");
        } else if (serviceType == 3) {
            info.setRightsCode("3001");
        } else if (serviceType == 2) {
            info.setRightsCode("3018");
        }

        // The description is read back from SharedPreferences, not from the text field. It is
        // written there in onServiceRecordCreated before any request goes out, so the advisory
        // carries the current description.
        String description = (String)SharedPreferencesUtil.getParam("description", "");
        info.setDescription(description);

        viewModel.submitAdvisory(info);
    }

    /**
     * Sent for type 2 only, after serviceId has been set. Without a Doctor argument the doctor id
     * is left unset.
     */
    private void submitAppointment() {
        PostAddAppointInfo info = new PostAddAppointInfo();
        if (doctor != null) {
            info.setDoctorId(doctor.getUid());
        }
        info.setRegistrationEndTime(registrationEndTime);
        info.setRegistrationStartTime(registrationStartTime);
        info.setPatientId(patientId);
        info.setServiceId(serviceId);

        info.setStatus(1);
        info.setType(1);
        info.setUid(SharedPreferencesUtil.getUid());
        viewModel.addAppointment(info);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending off-hours message; checkConsultTime creates a new handler if the
        // view is recreated.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // initView builds a fresh adapter for each view, so the old one is released along with its
        // view.
        if (illnessAdapter != null) {
            illnessAdapter = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the single register call in initView. Unregistering here rather than in
        // onDestroyView keeps patient events arriving while only the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread and overwrites all four patient fields, turning the numeric age
     * into text. The binding check covers events that arrive while the view is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePatientInfo(MessageInfo messageInfo) {
        patientId = messageInfo.getPatientId();
        patientName = messageInfo.getPatientName();
        patientSex = messageInfo.getSex();
        patientAge = String.valueOf(messageInfo.getAge());
        if (mViewDataBinding != null) {
            mViewDataBinding.tvPatientName.setText(patientName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UILog.d(TAG, "onActivityResult " + resultCode);
        // Only a successful result with request code 100 changes anything; a cancelled picker
        // keeps the previous selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                UILog.d(TAG, "\u9009\u62e9\u76f8\u518c\u8fd4\u56de ");
                // Shows the image grid in place of the add-photo placeholder.
                mViewDataBinding.rvIllnessImages.setVisibility(View.VISIBLE);
                mViewDataBinding.layoutPickPhoto.setVisibility(View.GONE);
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // The adapter is null between onDestroyView and the next initView.
                if (illnessAdapter != null) {
                    illnessAdapter.setMedias(selectedMedia);
                }
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        UILog.d(TAG, "onItemClick position " + position);
        openPictureSelector();
    }

    /**
     * Created only when the page opens outside service hours; null otherwise and after
     * onDestroyView.
     */
    private FragmentHandler handler = null;

    /**
     * Assigned in initView before any query runs or observer is attached.
     */
    private CommonViewModel commonViewModel = null;

    /**
     * Shows the service hours notice when the page is opened outside of them.
     */
    private static class FragmentHandler extends Handler {

        /**
         * The weak reference stops a queued message from keeping the fragment alive; handleMessage
         * returns quietly once the fragment has been collected.
         */
        private WeakReference<FillMedicalInformationFragment> fragmentRef;

        /**
         * The no-argument Handler constructor binds to the looper of the thread that creates it,
         * which here is the main thread running initView.
         */
        public FragmentHandler(FillMedicalInformationFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FillMedicalInformationFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // Only what 1, posted by checkConsultTime, is handled; any other value does nothing.
            switch (msg.what) {
                case 1:
                    fragment.showToast("\u8bf7\u60a8\u5728\u5468\u4e00-\u5468\u4e94 9:00-18:00\u8fdb\u884c\u5065\u5eb7\u54a8\u8be2");
                    break;
            }
        }
    }
}
