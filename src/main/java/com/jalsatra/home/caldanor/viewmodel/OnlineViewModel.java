/*
 * Holds the LiveData holders for the online consultation screens and forwards each request to the
 * shared CaldaNorRepo, passing along the holder that should receive the result. Load, submit and
 * fetch methods start a call, and the matching getters return that same holder instance, so an
 * observer attached once sees every later result. Doctor lists are paged through a
 * PageKeyedDataSource that requests numbered pages. These lists are cached per department key in
 * doctorPagedListMap, with a separate state holder per key in doctorPageMap for the first page.
 */
package com.jalsatra.home.caldanor.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.paging.LivePagedListFactory;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.home.home.model.Room;
import com.jalsatra.home.home.model.RoomReVo;
import com.jalsatra.home.im.model.AdvisoryInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.requestbody.PostAdvisoryInfo;
import com.jalsatra.home.caldanor.model.AppointInfo;
import com.jalsatra.home.caldanor.model.Condition;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.OnceRightInfo;
import com.jalsatra.home.caldanor.model.PatientInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.RoomZK;
import com.jalsatra.home.caldanor.model.RoomZKRqVO;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.UpIllnessRecord;
import com.jalsatra.home.caldanor.model.VideoCondition;
import com.jalsatra.home.caldanor.model.requestbody.PostAddAppointInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostDoctorInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceRecord;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.caldanor.api.CaldaNorRepo;

/**
 * 问诊绑定model
 */
public class OnlineViewModel extends BaseViewModel {

    /**
     * Taken from CaldaNorRepo.getInstance() at construction. Most request methods check it for
     * null and skip the call if it is missing, while a few call it directly.
     */
    public final CaldaNorRepo repository;

    public OnlineViewModel() {
        this.repository = CaldaNorRepo.getInstance();
    }

    public final StateLiveData<List<DeptInfo>> deptList = new StateLiveData<>();
    public final MutableLiveData<List<Doctor>> doctorList = new MutableLiveData<>();
    /**
     * Keyed by the department string passed to getDoctorsByDept, plus the fixed key
     * "searchResultByName" for name searches; each value is one paged list.
     */
    public final HashMap<String, LiveData<PagedList<Doctor>>> doctorPagedListMap = new HashMap<>();
    /**
     * Keyed by postInfo.getDept() in createDoctorPagedList. Each holder receives state only from
     * the first page load, because later pages pass null.
     */
    public final HashMap<String, StateLiveData<PageModel<Doctor>>> doctorPageMap = new HashMap<>();
    public StateLiveData<PageModel<Evaluation>> evaluationList = new StateLiveData<>();
    /**
     * Shared by loadEvaluations and loadEvaluationPage, so a result from either replaces the
     * other's in observers.
     */
    public final StateLiveData<PageModel<Evaluation>> evaluationPage = new StateLiveData<>();
    public final StateLiveData<ServiceRecordInfo> serviceRecord = new StateLiveData<>();
    public final MutableLiveData<List<PatientListInfo>> patientList = new MutableLiveData<>();
    public final StateLiveData<Long> patientId = new StateLiveData<>();
    public final MutableLiveData<OnceRightInfo> onceRightInfo = new MutableLiveData<>();
    public final MutableLiveData<Doctor> doctor = new MutableLiveData<>();
    public final StateLiveData<List<AppointInfo>> appointList = new StateLiveData<>();
    public final StateLiveData<OrderInfo> orderInfo = new StateLiveData<>();
    public StateLiveData<CustomerServiceInfo> customerService = new StateLiveData<>();
    public final StateLiveData<Long> appointId = new StateLiveData<>();
    public StateLiveData<VideoCondition> videoCondition = new StateLiveData<>();
    public StateLiveData<AdvisoryInfo> advisoryInfo = new StateLiveData<>();
    public StateLiveData<Boolean> advisoryResult = new StateLiveData<>();
    public StateLiveData<Boolean> appointStatus = new StateLiveData<>();
    public StateLiveData<Evaluation> evaluationDetail = new StateLiveData<>();
    public StateLiveData<Boolean> checkResult = new StateLiveData<>();
    public StateLiveData<PatientInfo> patientInfo = new StateLiveData<>();
    public MutableLiveData<String> uploadUrl = new MutableLiveData<>();
    public StateLiveData<Object> lookupResult = new StateLiveData<>();
    public final StateLiveData<Room> room = new StateLiveData<>();
    public StateLiveData<RoomZK> roomZk = new StateLiveData<>();
    public StateLiveData<Condition> condition = new StateLiveData<>();

    public void fetchPatientInfo(String patientsIdCard) {
        if (repository != null) {
            // The repository posts the latest patient for this ID card number into patientInfo,
            // which getPatientInfo returns.
            repository.getLastPatient(patientsIdCard, patientInfo);
        }
    }

    public StateLiveData<PatientInfo> getPatientInfo() {
        return this.patientInfo;
    }

    /**
     * Starts the department dictionary request and returns deptList at once; the data arrives
     * later through it.
     */
    public StateLiveData<List<DeptInfo>> loadDeptList() {
        //查询科室字典
        repository.getDataDicts(deptList);
        return deptList;
    }

    /**
     * Unwraps the page to its list; used as the callback of searchDoctorsByNameList.
     */
    private void postDoctorList(PageModel<Doctor> pageModel) {
        doctorList.postValue(pageModel.getList());
    }

    public void loadPatientList() {
        if (repository != null) {
            repository.getUserPatients(patientList);
        }
    }

    public void fetchAdvisoryStatus(String fileId) {
        if (repository != null) {
            repository.checkPhone(fileId, advisoryResult);
        }
    }

    public void loadCheckResult() {
        if (repository != null) {
            repository.getWorkTime(checkResult);
        }
    }

    public void createRoom(RoomReVo roomReVo) {
        if (repository != null) {
            repository.createChatRoom(roomReVo, room);
        }
    }

    public void loadRoomZk(RoomZKRqVO vo) {
        if (repository != null) {
            repository.createZkChatRoom(vo, roomZk);
        }
    }

    public void addAppoint(PostAddAppointInfo param) {
        if (repository != null) {
            // The new appointment's id is delivered through appointId.
            repository.addVideoRegistration(param, appointId);
        }

    }

    public void submitPatient(PostPatientInfo param) {
        if (repository != null) {
            // The id of the created patient arrives in patientId.
            repository.addPatient(param, patientId);
        }
    }

    public void submitServiceRecord(PostServiceRecord param) {
        if (repository != null) {
            repository.addServiceRecord(param, serviceRecord);
        }
    }

    public void submitAdvisory(PostAdvisoryInfo param) {
        if (repository != null) {
            repository.addAdvisory(param, advisoryInfo);
        }
    }

    public void submitIllnessRecord(UpIllnessRecord param) {
        if (repository != null) {
            repository.saveVideoCondition(param, videoCondition);
        }
    }

    public void loadCondition(Long imServiceId) {
        if (repository != null) {
            // The result lands in condition, which getCondition returns.
            repository.getSendCondition(imServiceId, condition);
        }
    }

    public void uploadFile(File file) {
        if (repository != null) {
            // The repository posts the uploaded image's URL string into uploadUrl, which
            // getUploadUrl returns.
            repository.uploadImage(file, uploadUrl);
        }
    }

    public void loadLookup(long userId, long imServiceId) {
        if (repository != null) {
            repository.getSystemMessages(userId, imServiceId, lookupResult);
        }
    }

    public void loadDoctor(Long userId) {
        if (repository != null) {
            repository.getDoctor(userId, doctor);
        }
    }

    public LiveData<Doctor> getDoctor() {
        return doctor;
    }

    public void loadEvaluationDetail(long evaluationId) {
        if (repository != null) {
            repository.getEvaluation(evaluationId, evaluationDetail);
        }
    }

    public StateLiveData<PageModel<Evaluation>> loadEvaluations(Long userId) {
        // Always requests page 1 with 10 rows for the given id, whatever page was loaded before.
        repository.listEvaluations(userId, 1, 10, evaluationPage, null);
        return evaluationPage;
    }

    public void loadEvaluationPage(Long doctorId, int page) {
        if (repository != null) {
            // Page size is fixed at 10. The caller chooses the page number, and numbering starts
            // at 1 as in loadEvaluations.
            repository.listEvaluations(doctorId, page, 10, evaluationPage, null);
        }
    }

    public LiveData<PagedList<Doctor>> getDoctorsByDept(String depts) {
        return getDoctorsByDept(depts, false);
    }

    /**
     * Returns the cached paged list for this department unless none exists or refresh is true, in
     * which case a new list and data source replace it. After a refresh the caller must observe
     * the newly returned LiveData, because the old one is no longer held in the map.
     */
    public LiveData<PagedList<Doctor>> getDoctorsByDept(String depts, boolean refresh) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setDept(depts);
        if (!doctorPagedListMap.containsKey(depts) || refresh) {
            doctorPagedListMap.put(depts, createDoctorPagedList(postDoctorInfo));
        }
        return doctorPagedListMap.get(depts);

    }

    public LiveData<PagedList<Doctor>> searchDoctorsByName(String name) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setName(name);
        // Each name search replaces the previous one under a single key, so only the latest search
        // list is kept.
        doctorPagedListMap.put("searchResultByName", createDoctorPagedList(postDoctorInfo));
        return doctorPagedListMap.get("searchResultByName");

    }

    public MutableLiveData<List<Doctor>> searchDoctorsByNameList(String name) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setName(name);
        // Passes null as the state holder, so only the list reaches doctorList, through postValue,
        // with no loading or error state. Each search overwrites the shared doctorList.
        repository.listDoctors(postDoctorInfo, null, model -> postDoctorList(model));
        return doctorList;
    }

    /**
     * The data source fills pages by setting page and rows on postInfo itself, so the passed
     * object changes on every load and should not be shared with another query.
     */
    public final LiveData<PagedList<Doctor>> createDoctorPagedList(PostDoctorInfo postInfo) {
        String key = postInfo.getDept();
        // Creates the per-key state holder before the first load so that getDoctorPage(key) can be
        // observed for the initial request.
        if (!doctorPageMap.containsKey(key)) {
            doctorPageMap.put(key, new StateLiveData<>());
        }
        return new LivePagedListFactory<Integer, Doctor>()
                .setConfig(null)
                .setPageKeyedDataSource(new PageKeyedDataSource<Integer, Doctor>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Doctor> callback) {
                        // The initial load always asks for page 1, sized to requestedLoadSize, and
                        // reports its state to the holder for key.
                        postInfo.setPage(1);
                        postInfo.setRows(params.requestedLoadSize);
                        repository.listDoctors(postInfo, doctorPageMap.get(key),
                                page -> onPageInitialResult(callback, page));
                    }

                    // Left empty, so no earlier pages are ever loaded; the list only grows forward
                    // from page 1.
                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Doctor> callback) {
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Doctor> callback) {
                        // params.key is the page number handed out by the previous result, for
                        // example 2 after the initial load.
                        postInfo.setPage(params.key);
                        postInfo.setRows(params.requestedLoadSize);
                        repository.listDoctors(postInfo, null,
                                page -> onPageAfterResult(callback, params, page));
                    }

                    private void onPageInitialResult(LoadInitialCallback<Integer, Doctor> callback, PageModel<Doctor> page) {
                        // Previous key 1 and next key 2, so the first loadAfter call requests page
                        // 2.
                        callback.onResult(page.getList(), 1, 2);
                    }

                    private void onPageAfterResult(LoadCallback<Integer, Doctor> callback, LoadParams<Integer> params, PageModel<Doctor> page) {
                        // Each later page advances the key by one: page 2 hands out 3, page 3
                        // hands out 4, and so on.
                        callback.onResult(page.getList(), params.key + 1);
                    }

                }).create();
    }

    public StateLiveData<ServiceRecordInfo> getServiceRecord() {
        return serviceRecord;
    }

    public StateLiveData<OrderInfo> loadOrderInfo(long orderId) {
        // Starts the order lookup and returns orderInfo immediately; the value arrives when the
        // repository posts it.
        repository.getOrder(orderId, orderInfo);
        return orderInfo;
    }

    public StateLiveData<CustomerServiceInfo> getCustomerService() {
        return customerService;
    }

    public StateLiveData<VideoCondition> getVideoCondition() {
        return videoCondition;
    }

    public StateLiveData<Long> getAppointId() {
        return appointId;
    }

    /**
     * Returns null for any key that no createDoctorPagedList call has used yet.
     */
    public StateLiveData<PageModel<Doctor>> getDoctorPage(String key) {
        return doctorPageMap.get(key);
    }

    public StateLiveData<Long> getPatientId() {
        return patientId;
    }

    public LiveData<List<PatientListInfo>> getPatientList() {
        return patientList;
    }

    public StateLiveData<Room> getRoom() {
        return room;
    }

    public StateLiveData<RoomZK> getRoomZk() {
        return roomZk;
    }

    public StateLiveData<AdvisoryInfo> getAdvisoryInfo() {
        return advisoryInfo;
    }

    public StateLiveData<Boolean> getAdvisoryResult() {
        return advisoryResult;
    }

    public StateLiveData<Boolean> getCheckResult() {
        return checkResult;
    }

    public StateLiveData<Evaluation> getEvaluationDetail() {
        return evaluationDetail;
    }

    public StateLiveData<PageModel<Evaluation>> getEvaluationPage() {
        return evaluationPage;
    }

    public StateLiveData<Condition> getCondition() {
        return condition;
    }

    public void checkAppointStatus(Long doctorId, Long patientId) {
        if (repository != null) {
            // Sends the doctor and patient ids through uploadMedicalRecords and reports the
            // Boolean outcome in appointStatus.
            repository.uploadMedicalRecords(doctorId, patientId, appointStatus);
        }
    }

    public StateLiveData<Boolean> getAppointStatus() {
        return appointStatus;
    }

    public LiveData<String> getUploadUrl() {
        return uploadUrl;
    }
}
