/*
 * Collects an illness description, optional images and a patient for one of three service types,
 * then drives a chain of network requests that ends in the chat screen for type 1 or in payment
 * for types 2 and 3. initData reads the type and doctor from the launching bundle, wires the views
 * and registers observers on OnlineViewModel and CommonViewModel. Each observer starts the next
 * step when its response arrives, so the flow is held together by fields shared between steps,
 * mainly serviceId, doctorId, patientId, imageUrls and uploadIndex. Patient changes also arrive
 * through EventBus, which is registered in initData and unregistered in onDestroy.
 */
package com.jalsatra.home.caldanor.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.GoodsPrice;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.MaxTextFilter;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.SpaceItemDecoration;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityFillMedicalInfomationBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.home.model.Room;
import com.jalsatra.home.home.model.RoomReVo;
import com.jalsatra.home.im.model.AdvisoryInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.requestbody.PostAdvisoryInfo;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.caldanor.adapter.IllnessAdapter;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.PatientInfo;
import com.jalsatra.home.caldanor.model.RoomZK;
import com.jalsatra.home.caldanor.model.RoomZKRqVO;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.UpIllnessRecord;
import com.jalsatra.home.caldanor.model.VideoCondition;
import com.jalsatra.home.caldanor.model.requestbody.PostAddAppointInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceRecord;
import com.jalsatra.home.caldanor.ui.patient.PatientListActivity;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.ImageLoader;

/**
 * 描述：填写病情描述页面
 */
public class FillMedicalInformationActivity extends BaseActivity<ActivityFillMedicalInfomationBinding> implements IllnessAdapter.ItemClickListener {

    private static final String TAG = "FillMedicalInformation";
    //类型 1:极速咨询 2:图文复诊 3:视频复诊
    private int serviceType = -1;
    /**
     * serviceId is overwritten by whichever response arrives last (room, room-zk or service
     * record), and the later steps (appointment, order, illness record, advisory) read whatever
     * value it holds at that moment.
     */
    private Long serviceId, doctorId, patientId;
    /**
     * The video times come only from the launching bundle. They fall back to an empty string when
     * their key is missing, and are passed unchanged to submitAppointment.
     */
    private String patientName, patientSex, patientPhone, doctorName, videoStartTime = null, videoEndTime = null, advisoryId;
    private IllnessAdapter illnessAdapter;
    /**
     * Holds the images picked in the gallery. It is replaced wholesale on each picker result and
     * drives both the adapter and the sequential upload.
     */
    private List<LocalMedia> selectedMedia;
    private int patientAge;
    private OnlineViewModel viewModel;
    private Doctor doctor = null;
    private GoodsPrice goodsPrice;
    private CommonViewModel commonViewModel = null;
    private String revisit;
    /**
     * Collects the uploaded image URLs in upload order. It is cleared only when a new upload
     * sequence starts in submitConsultation, then sent with the room and illness-record requests.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * uploadIndex points at the image currently being uploaded. It is reset to 0 before the first
     * upload and advanced once per upload response.
     */
    private int imageCountLimit = 1, uploadIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_medical_infomation;
    }

    @Override
    public void initData() {
        // commonViewModel must exist before observeViewModelData runs, because that method also
        // observes its order LiveData.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_KEY_DOCTOR_INFO_ALL");
        if (bundle != null) {
            // Without a bundle, serviceType stays -1: no patient fetch is made, no layout branch
            // applies and no price is queried.
            serviceType = bundle.getInt("BUNDLE_KEY_SERVICE_TYPE", -1);
            videoStartTime = bundle.getString("BUNDLE_KEY_VIDEO_RESERVE_START_TIME", "");
            videoEndTime = bundle.getString("BUNDLE_KEY_VIDEO_RESERVE_END_TIME", "");
            doctor = (Doctor) bundle.getSerializable("BUNDLE_KEY_DOCTOR_DATA");
            // A full Doctor object takes priority. Otherwise the id and name come from separate
            // keys, and getLong yields 0 when the uid key is absent.
            if (doctor == null) {
                doctorId = bundle.getLong("BUNDLE_KEY_DOCTOR_UID");
                doctorName = bundle.getString("BUNDLE_KEY_DOCTOR_NAME");
            } else {
                doctorId = doctor.getUid();
                doctorName = doctor.getName();
            }
        }
        // The adapter is created here, before initListener, which attaches the click listener to
        // it and would otherwise hit a null adapter.
        initRecyclerView();
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        observeViewModelData();
        // Types 1 and 2 also request the time-window check whose observer may disable the buy
        // button. Type 3 only fetches the patient. Each type passes its own code string, and the
        // same code is reused later in the service record, illness record and advisory for that
        // type.
        if (serviceType == 1) {
            viewModel.loadCheckResult();
            viewModel.fetchPatientInfo("3001");
        } else if (serviceType == 2) {
            viewModel.loadCheckResult();
            viewModel.fetchPatientInfo("3101");
        } else if (serviceType == 3) {
            viewModel.fetchPatientInfo("3018");
        }
        updateViewForServiceType();
        initListener();
        observeGoodsPrice();
        mViewDataBinding.tvConsentForm.setOnClickListener(view -> {
            ARouterUtil.intentToWb("互联网诊疗风险告知及知情同意书", "https://health.example/paction/Internet_consent_form.html");
        });
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        illnessAdapter.setOnItemClickListener(this);
        mViewDataBinding.tvBuyNow.setOnClickListener(view -> {
            submitConsultation();
        });
        mViewDataBinding.tvImmediateConsult.setOnClickListener(view -> {
            submitConsultation();
        });
        if (serviceType == 2) {
            // This placeholder price for type 2 stays only until the goods price response replaces
            // it in observeGoodsPrice.
            mViewDataBinding.tvPrice.setText("¥0.00/次");
        }
        mViewDataBinding.tvPatient.setOnClickListener(view -> {
            Intent intent = new Intent(this, PatientListActivity.class);
            intent.putExtra("patient_id", patientId);
            startActivity(intent);
        });
        mViewDataBinding.ivAddImage.setOnClickListener(view -> {
            openImagePicker();
        });
        // The yes option starts checked, so rbNo is unchecked by default and passes the revisit
        // check in submitConsultation unless the user changes it.
        mViewDataBinding.rbYes.setChecked(true);
        mViewDataBinding.rgRevisit.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                revisit = "是";
            } else {
                revisit = "否";
                showToast("互联网医院仅提供复诊服务");
            }
        });

        // Caps the description at 500 characters. submitConsultation separately enforces a minimum
        // of 10.
        mViewDataBinding.etDescription.setFilters(new InputFilter[]{new MaxTextFilter(500)});
    }

    /**
     * 更新界面
     */
    private void updateViewForServiceType() {
        // Each branch only toggles visibility and titles. Type 1 hides the revisit, agreement and
        // bottom bars and shows the immediate-consult button, while types 2 and 3 do the reverse.
        mViewDataBinding.includeToolbar.ivBack.setOnClickListener(this::onBackClick);
        if (serviceType == 2) {
            mViewDataBinding.llRevisit.setVisibility(View.VISIBLE);
            mViewDataBinding.llAgreement.setVisibility(View.VISIBLE);
            setToolbarTitle(mViewDataBinding.includeToolbar.tvTitle, R.string.online_doctor_graphic);
            mViewDataBinding.tvImmediateConsult.setVisibility(View.GONE);
            mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
            mViewDataBinding.tvDescTip.setText(R.string.online_patient_desc_content);
        } else if (serviceType == 3) {
            mViewDataBinding.tvDescTip.setText(R.string.online_patient_desc_content_video);
            setToolbarTitle(mViewDataBinding.includeToolbar.tvTitle, R.string.online_doctor_video);
            mViewDataBinding.llRevisit.setVisibility(View.VISIBLE);
            mViewDataBinding.tvImmediateConsult.setVisibility(View.GONE);
            mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
            mViewDataBinding.llAgreement.setVisibility(View.VISIBLE);
        } else if (serviceType == 1) {
            mViewDataBinding.tvDescTip.setText(R.string.online_patient_desc_content);
            setToolbarTitle(mViewDataBinding.includeToolbar.tvTitle, "极速咨询");
            mViewDataBinding.llRevisit.setVisibility(View.GONE);
            mViewDataBinding.llAgreement.setVisibility(View.GONE);
            mViewDataBinding.tvImmediateConsult.setVisibility(View.VISIBLE);
            mViewDataBinding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 数据监听
     */
    private void observeViewModelData() {
        // The video-condition observer has empty handlers, so its data is received but not used on
        // this screen.
        viewModel.getVideoCondition().observe(this, new IStateObserver<VideoCondition>(null) {
            @Override
            public void onDataChanged(VideoCondition data) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);

            }

            @Override
            public void onReload(View view) {
            }
        });
        // Type 2 path: a successful room-zk response stores its serviceId and goes straight to
        // order creation, whose observer opens the payment page.
        viewModel.getRoomZk().observe(this, new IStateObserver<RoomZK>(null) {
            @Override
            public void onDataChanged(RoomZK data) {
                if (data != null) {
                    serviceId = data.getServiceId();
                    createOrder(serviceId);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);

            }

            @Override
            public void onReload(View view) {
            }
        });


        // Type 1 path: the room response stores the doctor and service ids, opens the chat screen
        // with the new room id, then pops every activity except HomeActivity, so back from the
        // chat returns home. For types 2 and 3 this response only updates the ids.
        viewModel.getRoom().observe(this, new IStateObserver<Room>(null) {
            @Override
            public void onDataChanged(Room data) {
                doctorId = data.getDoctorId();
                serviceId = data.getServiceId();
                if (serviceType == 1) {
                    Intent intent = new Intent(FillMedicalInformationActivity.this, ImActivity.class);
                    intent.putExtra("key_room_id", data.getRoomId());
                    startActivity(intent);
                    ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {
            }
        });


        // 逐张上传图片，全部上传完成后继续提交
        viewModel.getUploadUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String uploadUrl) {
                // Sequential upload: the index is advanced before it is compared with the list
                // size. With 3 images, the first response makes the index 1 and uploads image 1,
                // the second makes it 2 and uploads image 2, and the third makes it 3, which is
                // not below 3, so the flow moves on. A null URL is not added but still advances
                // the index.
                uploadIndex++;
                if (uploadUrl != null) {
                    imageUrls.add(uploadUrl);
                }
                if (selectedMedia != null && selectedMedia.size() > uploadIndex) {
                    File tempFile = new File(selectedMedia.get(uploadIndex).getRealPath());
                    viewModel.uploadFile(tempFile);
                } else if (serviceType == 3) {
                    submitServiceRecord();
                } else {
                    createRoom();
                }
            }
        });

        viewModel.getPatientInfo().observe(this, new IStateObserver<PatientInfo>(null) {
            @Override
            public void onDataChanged(PatientInfo data) {
                patientId = data.getId();
                patientName = data.getName();
                // Sex code 1 maps to male and 2 to female, and any other value maps to unknown.
                // Age is derived from the birthday string by DateUtil.
                switch (data.getSex()) {
                    case 1:
                        patientSex = "男";
                        break;
                    case 2:
                        patientSex = "女";
                        break;
                    default:
                        patientSex = "未知";
                        break;
                }
                mViewDataBinding.tvPatient.setText(patientName);
                patientPhone = data.getPhone();
                patientAge = DateUtil.birthdayToAgeInt(data.getBirthday());
            }

            @Override
            public void onReload(View view) {
            }
        });


        viewModel.getCheckResult().observe(this,
                new IStateObserver<Boolean>(null) {
                    @Override
                    public void onDataChanged(Boolean data) {
                        // Only tvBuyNow is disabled and greyed out. The immediate-consult button
                        // used by type 1 keeps its click handler. The check is requested only for
                        // types 1 and 2.
                        if (!data) {
                            ToastUtil.show("请您在9:00-18:00进行图文复诊");
                            mViewDataBinding.tvBuyNow.setClickable(false);
                            mViewDataBinding.tvBuyNow.setBackgroundResource(R.drawable.shape_buy_now_right_bg_disable);
                            mViewDataBinding.tvBuyNow.setTextColor(getResources().getColor(R.color.color_A6A6C0));
                        }
                    }

                    @Override
                    public void onReload(View view) {
                    }
                }
        );

        commonViewModel.getOrderLiveData().observe(this, new IStateObserver<OrderInfo>(null) {
            // 创建订单成功后跳转付款页面
            @Override
            public void onDataChanged(OrderInfo data) {
                UILog.d(TAG, "创建订单成功");
                Intent intent = new Intent(FillMedicalInformationActivity.this, ConfirmPaymentActivity.class);
                if (data != null) {
                    intent.putExtra("BUNDLE_KEY_ORDER_ID", data.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {
            }
        });

        viewModel.getServiceRecord().observe(this, new IStateObserver<ServiceRecordInfo>(null) {
            @Override
            public void onDataChanged(ServiceRecordInfo info) {
                // Type 3 path: the new record id becomes serviceId. After the lookup request, the
                // video appointment is submitted with that id. Loading is dismissed here even
                // though the appointment and order requests are still pending.
                serviceId = info.getId();
                viewModel.loadLookup(serviceId, doctorId);
                UILog.d(TAG, "新增服务记录成功");
                submitAppointment();
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {
            }
        });
        viewModel.getCustomerService().observe(this, new IStateObserver<CustomerServiceInfo>(null) {
            @Override
            public void onDataChanged(CustomerServiceInfo data) {
                // Whenever customer-service data arrives, its uid is used as the doctor for the
                // advisory summary, not the doctorId field.
                UILog.d(TAG, "医生在线,创建问诊小结");
                submitAdvisory(data.getUid());
            }

            @Override
            public void onReload(View view) {
            }
        });

        viewModel.getAppointId().observe(this, new IStateObserver<Long>(null) {
            @Override
            public void onDataChanged(Long data) {
                UILog.d(TAG, "预约视频成功,上传病情描述");
                // Both requests read the serviceId stored by the service-record response. The
                // appointment id delivered here is not used.
                createOrder(serviceId);
                submitIllnessRecord();
            }

            @Override
            public void onReload(View view) {
            }
        });

        viewModel.getAdvisoryInfo().observe(this, new IStateObserver<AdvisoryInfo>(null) {
            @Override
            public void onDataChanged(AdvisoryInfo data) {
                // The advisory id is kept as a string. Type 3 continues with the appointment,
                // while types 1 and 2 go to order creation with the current serviceId.
                advisoryId = String.valueOf(data.getId());
                if (serviceType == 3) {
                    submitAppointment();
                } else if (serviceType == 2 || serviceType == 1) {
                    createOrder(serviceId);
                }
            }

            @Override
            public void onReload(View view) {
            }
        });

        viewModel.getAppointStatus().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean data) {
                // A false status stops the flow with a toast asking for earlier medical records.
                // True continues to createRoom. Loading is dismissed in both cases.
                if (!data) {
                    ToastUtil.show("在互联网医院复诊，请提供以往就诊病历");
                } else {
                    createRoom();
                }
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {
            }
        });
    }

    /**
     * 返回键回调
     */
    private void onBackClick(View v) {
        onBackPressed();
    }


    /**
     * 提交咨询
     */
    private void submitConsultation() {

        //是否勾选同意
        boolean isChecked = mViewDataBinding.cbAgreement.isChecked();

        //处理病情描述

        if (mViewDataBinding.etDescription.getText().length() < 10) {
            showToast("病情描述应不少于10个字，请详细描述后提交");
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.etDescription.getText().toString().trim())) {
            showToast("病情描述应不少于10个字，请详细描述后提交");
            return;
        }
        // The revisit group is hidden for type 1, but because rbYes is preselected in
        // initListener, rbNo stays unchecked there.
        if (mViewDataBinding.rbNo.isChecked()) {
            showToast("互联网医院仅提供复诊服务");
            return;
        }
        if (patientId == null) {
            showToast("请先选择就诊人");
        } else {
            // Type 1 skips the agreement checkbox, whose layout is hidden for that type. Types 2
            // and 3 require it before any request is sent.
            if (serviceType == 1) {
                showLoading();
                // With fewer than two adapter items, the appointment-status check runs first and
                // no upload takes place. Otherwise any selected images are uploaded one by one
                // starting at index 0, and the upload observer continues the flow. With no media,
                // the per-type request is sent directly.
                if (illnessAdapter.getItemCount() < 2) {
                    viewModel.checkAppointStatus(SharedPreferencesUtil.getUid(), patientId);
                } else if (selectedMedia != null && selectedMedia.size() > 0) {
                    uploadIndex = 0;
                    imageUrls.clear();
                    File tempFile = new File(selectedMedia.get(uploadIndex).getRealPath());
                    viewModel.uploadFile(tempFile);
                } else {
                    createRoom();
                }
            } else if (isChecked) {
                showLoading();
                if (illnessAdapter.getItemCount() < 2) {
                    viewModel.checkAppointStatus(SharedPreferencesUtil.getUid(), patientId);
                } else if (selectedMedia != null && selectedMedia.size() > 0) {
                    uploadIndex = 0;
                    imageUrls.clear();
                    File tempFile = new File(selectedMedia.get(uploadIndex).getRealPath());
                    viewModel.uploadFile(tempFile);
                } else if (serviceType == 3) {
                    submitServiceRecord();
                } else if (serviceType == 2) {
                    createRoom();
                }
            } else {
                showToast("请阅读并同意《互联网诊疗知情同意书》");
            }
        }

    }

    @SuppressLint("StringFormatMatches")
    private void observeGoodsPrice() {
        // Type 1 issues no price query, so goodsPrice stays null for it. The LiveData is still
        // observed for all types.
        if (serviceType != 1) {
            if (serviceType == 2) {
                commonViewModel.queryGoodsPrice(2);
            } else if (serviceType == 3) {
                commonViewModel.queryGoodsPrice(3);
            }
        }
        commonViewModel.getGoodsPriceLiveData().observe(this, new IStateObserver<GoodsPrice>(null) {
            @Override
            public void onDataChanged(GoodsPrice data) {
                if (data != null) {
                    goodsPrice = data;
                    double price = data.getPrice();
                    // The price is divided by 100 before formatting, so a price of 2500 is shown
                    // as 25.0 through the goods_price string format.
                    mViewDataBinding.tvPrice.setText(String.format(getResources().getString(R.string.goods_price), price / 100));
                }
            }

            @Override
            public void onReload(View view) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UILog.d(TAG, "onActivityResult " + resultCode);
        // Request code 100 matches the one passed to forResult in openImagePicker. The add-image
        // placeholder is swapped for the grid once a result arrives.
        if (resultCode == RESULT_OK && requestCode == 100) {
            UILog.d(TAG, "选择相册返回 ");
            mViewDataBinding.rvImages.setVisibility(View.VISIBLE);
            mViewDataBinding.llAddImage.setVisibility(View.GONE);
            // onResult Callback
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (illnessAdapter != null) {
                illnessAdapter.setMedias(selectedMedia);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the listener and media from the adapter and drops both references before the
        // activity goes away.
        if (illnessAdapter != null) {
            illnessAdapter.setMedias(null);
            illnessAdapter.setOnItemClickListener(null);
            illnessAdapter = null;
        }
        if (selectedMedia != null) {
            selectedMedia.clear();
            selectedMedia = null;
        }
        // Balances the register call in initData, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 点击图片项，打开相册选择照片
     */
    @Override
    public void onItemClick(int position) {
        UILog.d(TAG, "onItemClick position " + position);
        openImagePicker();
    }

    /**
     * 创建房间
     */
    private void createRoom() {
        // Type 1 sends a room request with code 3001 and the uploaded URLs. Type 2 sends a room-zk
        // request to the chosen doctor. Type 3 has no room step and goes to the service record
        // instead. Any other type does nothing.
        RoomZKRqVO vo = null;
        RoomReVo vo1 = null;
        switch (serviceType) {
            case 1:
                vo1 = new RoomReVo(null, 1, mViewDataBinding.etDescription.getText().toString(), null, patientId, imageUrls, 3001L, null, 1);
                viewModel.createRoom(vo1);
                break;
            case 2:
                vo = new RoomZKRqVO(mViewDataBinding.etDescription.getText().toString(), doctorId, imageUrls, patientId, 1);
                viewModel.loadRoomZk(vo);
                break;
            case 3:
                submitServiceRecord();
                break;
            default:
                break;
        }
    }

    /**
     * 创建订单
     */
    private void createOrder(long serviceId) {
        // Fixed order defaults are set first. The order's service type mirrors the screen type,
        // and the id passed in is used both as serviceId and as the item's product serial.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPhone(patientPhone);
        orderInfo.setConfirmStatus(0);
        orderInfo.setFeeType("人民币");
        orderInfo.setFreightAmount(0);
        orderInfo.setOrderType(0);
        orderInfo.setPayType(0);
        if (serviceType == 3) {
            orderInfo.setServiceType(3);
        } else if (serviceType == 2) {
            orderInfo.setServiceType(2);
        } else if (serviceType == 1) {
            orderInfo.setServiceType(1);
        }
        orderInfo.setServiceId(serviceId);
        orderInfo.setSource(0);
        orderInfo.setSourceType(1);
        orderInfo.setStatus(0);
        UILog.d(TAG, "mGoodPriceInfo " + goodsPrice);
        List<OrderInfo.OrderItemListBean> orderItemList = new ArrayList<>();
        // When no price has arrived (always the case for type 1), the order is sent with an empty
        // item list and no total or pay amount. Otherwise it has one item of quantity 1 at the
        // goods price.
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
            orderItemListBean.setProductId(goodsPrice.getId());
            orderItemListBean.setProductSn(String.valueOf(serviceId));
            orderItemList.add(orderItemListBean);
        }
        orderInfo.setOrderItemList(orderItemList);
        orderInfo.setUid(SharedPreferencesUtil.getUid());
        commonViewModel.createOrder(orderInfo);
    }

    /**
     * 接口回调 传递数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePatientInfo(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (messageInfo.getCode() == 103) {
            patientId = messageInfo.getPatientId();
            patientName = messageInfo.getPatientName();
            patientSex = messageInfo.getSex();
            patientAge = messageInfo.getAge();
            mViewDataBinding.tvPatient.setText(patientName);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        illnessAdapter = new IllnessAdapter();
        // A three-column grid, matching the three-item spacing decoration.
        mViewDataBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mViewDataBinding.rvImages.setAdapter(illnessAdapter);
        mViewDataBinding.rvImages.addItemDecoration(new SpaceItemDecoration(3));
    }

    /**
     * 选择照片
     */
    private void openImagePicker() {
        // Allows up to 9 images and preselects the current selection, so reopening the picker
        // edits the existing choice instead of adding to it. The result returns through
        // onActivityResult with code 100.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .maxSelectNum(9)
                .selectionData(selectedMedia)
                .forResult(100);
    }

    /**
     * 提交服务记录
     */
    private void submitServiceRecord() {
        PostServiceRecord record = new PostServiceRecord();
        // This local serviceType shadows the field: the field selects the branch, and the local
        // holds the value sent in the record. Types 2 and 3 send 1, type 1 sends 0, and any other
        // type sends -1 with an empty right code.
        int serviceType = -1;
        String rightCode = "";
        if (this.serviceType == 3) {
            serviceType = 1;
            rightCode = "3018";
            PostServiceRecord.VideoServiceBean videoServiceBean = new PostServiceRecord.VideoServiceBean();
            videoServiceBean.setConditionDesc(mViewDataBinding.etDescription.getText().toString());
            videoServiceBean.setStatus(0);
            videoServiceBean.setDoctorUid(doctorId);
            videoServiceBean.setDoctorName(doctorName);
            videoServiceBean.setPatientName(patientName);
            record.setVideoService(videoServiceBean);
        } else if (this.serviceType == 2) {
            serviceType = 1;
            rightCode = "3101";
            PostServiceRecord.ImageTextServiceBean imageTextServiceBean = new PostServiceRecord.ImageTextServiceBean();
            imageTextServiceBean.setStatus(0);
            imageTextServiceBean.setDoctorUid(doctorId);
            imageTextServiceBean.setDoctorName(doctorName);
            imageTextServiceBean.setPatientName(patientName);
            record.setImageTextService(imageTextServiceBean);
        } else if (this.serviceType == 1) {
            serviceType = 0;
            rightCode = "3001";
            PostServiceRecord.ImageTextServiceBean imageTextServiceBean = new PostServiceRecord.ImageTextServiceBean();
            imageTextServiceBean.setStatus(0);
            imageTextServiceBean.setDoctorUid(doctorId);
            imageTextServiceBean.setDoctorName(doctorName);
            imageTextServiceBean.setPatientName(patientName);
            record.setImageTextService(imageTextServiceBean);
        }
        record.setServiceType(serviceType);
        record.setRightCode(rightCode);
        record.setSource(0);
        record.setUid(SharedPreferencesUtil.getUid());
        record.setPatientId(patientId);
        viewModel.submitServiceRecord(record);
    }

    /**
     * 新增预约视频
     */
    private void submitAppointment() {
        // Uses the doctor, patient and serviceId already gathered, plus the video time window from
        // the launching bundle. Status and type are fixed at 1.
        PostAddAppointInfo postAddAppointInfo = new PostAddAppointInfo();
        postAddAppointInfo.setDoctorId(doctorId);
        postAddAppointInfo.setRegistrationEndTime(videoEndTime);
        postAddAppointInfo.setRegistrationStartTime(videoStartTime);
        postAddAppointInfo.setPatientId(patientId);
        postAddAppointInfo.setServiceId(serviceId);
        postAddAppointInfo.setStatus(1);
        postAddAppointInfo.setType(1);
        postAddAppointInfo.setUid(SharedPreferencesUtil.getUid());
        viewModel.addAppoint(postAddAppointInfo);
    }

    /**
     * 提交病情描述
     */
    private void submitIllnessRecord() {
        UpIllnessRecord upIllnessRecord = new UpIllnessRecord();
        // The code follows the same per-type mapping used by fetchPatientInfo in initData. The
        // images sent are the URLs gathered by the upload observer.
        if (serviceType == 2) upIllnessRecord.setCode("3101");
        else if (serviceType == 1) upIllnessRecord.setCode("3001");
        else if (serviceType == 3) upIllnessRecord.setCode("3018");
        upIllnessRecord.setContent(mViewDataBinding.etDescription.getText().toString());
        upIllnessRecord.setDocterId(doctorId);
        upIllnessRecord.setImgList(imageUrls);
        upIllnessRecord.setPatientId(patientId);
        upIllnessRecord.setServiceId(serviceId);
        upIllnessRecord.setUid(SharedPreferencesUtil.getUid());
        viewModel.submitIllnessRecord(upIllnessRecord);
    }

    /**
     * 提交问诊小结
     */
    private void submitAdvisory(Long doctorId) {
        // The doctor comes from the parameter supplied by the customer-service response, not from
        // the doctorId field. The right code follows the same per-type mapping as the other
        // requests.
        PostAdvisoryInfo postAdvisoryInfo = new PostAdvisoryInfo();
        new PostAdvisoryInfo.PatientBean().setName(patientName);
        postAdvisoryInfo.setPatientId(patientId);
        postAdvisoryInfo.setUid(SharedPreferencesUtil.getUid());
        postAdvisoryInfo.setDoctor(doctorId);
        postAdvisoryInfo.setState(0);
        postAdvisoryInfo.setServiceId(serviceId);
        if (serviceType == 2) postAdvisoryInfo.setRightsCode("3101");
        else if (serviceType == 1) postAdvisoryInfo.setRightsCode("3001");
        else if (serviceType == 3) postAdvisoryInfo.setRightsCode("3018");

        postAdvisoryInfo.setDescription(mViewDataBinding.etDescription.getText().toString());
        viewModel.submitAdvisory(postAdvisoryInfo);
    }
}
