/*
 * Holds the LiveData that the consultation screens observe: departments, doctor search and paging,
 * doctor evaluations, patients, doctor details and appointment or record submissions. Each load
 * method passes one of these holders to the repository singleton, which fills it, and the matching
 * getter returns that same holder, so observers can subscribe before or after the load call.
 * Doctor paged lists are cached per key in one map, and each department key gets one state holder
 * that receives only first-page results. Evaluation paging keeps a single list and a single state
 * holder, which are replaced or reused on every call.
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
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.requestbody.PostAdvisoryInfo;
import app.caldanor.api.CaldaNorRepo;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.caldanor.model.AppointInfo;
import com.jalsatra.home.caldanor.model.DeptInfo;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.OnceRightInfo;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.UpIllnessRecord;
import com.jalsatra.home.caldanor.model.requestbody.PostAddAppointInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostDoctorInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceRecord;

import java.util.HashMap;
import java.util.List;

public class CaldaNorViewModel extends BaseViewModel {
    private final CaldaNorRepo repository;
    private final StateLiveData<List<DeptInfo>> deptList;
    private final MutableLiveData<List<Doctor>> doctorList;
    /**
     * Keys are department ids passed to getDoctorsByDept, plus the fixed key "searchResultByName"
     * for name searches.
     */
    private final HashMap<String, LiveData<PagedList<Doctor>>> doctorPagedListsByKey;
    /**
     * Keyed by PostDoctorInfo.getDept(), so name searches register under whatever getDept returns
     * when no department was set, and they share that holder across searches.
     */
    private final HashMap<String, StateLiveData<PageModel<Doctor>>> doctorPageStates;
    private final StateLiveData<PageModel<Evaluation>> evaluationPage;
    private final StateLiveData<PageModel<Evaluation>> evaluationPageForList;
    private final StateLiveData<ServiceRecordInfo> serviceRecord;
    private final MutableLiveData<List<PatientListInfo>> patientList;
    private final StateLiveData<Long> patientSaveResult;
    private final MutableLiveData<OnceRightInfo> onceRight;
    private final MutableLiveData<Doctor> doctor;
    private final StateLiveData<List<AppointInfo>> appointments;
    /**
     * Only getCustomerService reads this; loadCustomerService writes nothing into it.
     */
    private StateLiveData<CustomerServiceInfo> customerService;
    private final StateLiveData<Long> addAppointResult;

    private LiveData<PagedList<Evaluation>> evaluationList;

    public CaldaNorViewModel() {
        this.repository = CaldaNorRepo.getInstance();
        deptList = new StateLiveData<>();
        doctorList = new MutableLiveData<>();
        doctorPagedListsByKey = new HashMap<>();
        doctorPageStates = new HashMap<>();
        evaluationPage = new StateLiveData<>();
        evaluationPageForList = new StateLiveData<>();
        serviceRecord = new StateLiveData<>();
        patientList = new MutableLiveData<>();
        patientSaveResult = new StateLiveData<>();
        onceRight = new MutableLiveData<>();
        doctor = new MutableLiveData<>();
        appointments = new StateLiveData<>();
        customerService = new StateLiveData<>();
        addAppointResult = new StateLiveData<>();
    }

    /**
     * 返回服务科室列表
     *
     * @return 服务科室列表
     */
    public StateLiveData<List<DeptInfo>> getDeptList() {
        // Every call sends a new request into the same holder, so calling the getter again
        // refreshes existing observers as well.
        repository.getDataDicts(deptList);
        return deptList;
    }

    public StateLiveData<ServiceRecordInfo> getServiceRecord() {
        return serviceRecord;
    }

    //加载老客老病史
    public void loadServiceRecord(PostServiceRecord postServiceRecord) {
        if (repository != null)
            repository.addServiceRecord(postServiceRecord, serviceRecord);
    }

    public MutableLiveData<List<Doctor>> loadDoctorsByName(String doctorName) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setName(doctorName);
        // No state holder is passed, so loading and error states are not reported; the list
        // reaches observers only through the callback, and postValue allows that callback to run
        // off the main thread.
        repository.listDoctors(postDoctorInfo,
                null, pageModel -> CaldaNorViewModel.this.postDoctorList(pageModel));
        return doctorList;
    }

    private void postDoctorList(PageModel pageModel) {
        doctorList.postValue(pageModel.getList());
    }

    public LiveData<PagedList<Doctor>> searchDoctorsByName(String doctorName) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setName(doctorName);
        // Each search replaces the cached list under the fixed key, so an observer of an earlier
        // result keeps the old LiveData and does not see the new search.
        doctorPagedListsByKey.put("searchResultByName", createDoctorPagedList(postDoctorInfo));
        return doctorPagedListsByKey.get("searchResultByName");
    }

    /* 根据科室加载数据 */
    public LiveData<PagedList<Doctor>> getDoctorsByDept(String doctor_dept, boolean searchDepartment) {
        PostDoctorInfo postDoctorInfo = new PostDoctorInfo();
        postDoctorInfo.setDept(doctor_dept);
        // A department list is built once and reused unless searchDepartment forces a rebuild;
        // e.g. two getDoctorsByDept("12", false) calls return the same LiveData, while a second
        // call with true returns a new one.
        if (!doctorPagedListsByKey.containsKey(doctor_dept) || searchDepartment) {
            doctorPagedListsByKey.put(doctor_dept, createDoctorPagedList(postDoctorInfo));
        }
        return doctorPagedListsByKey.get(doctor_dept);
    }

    public LiveData<PagedList<Doctor>> getDoctorsForDept(String departmentId) {
        return getDoctorsByDept(departmentId, false);
    }

    public StateLiveData<PageModel<Doctor>> getDoctorPageState(String departmentId) {
        // Returns null until createDoctorPagedList has run for that department, so call
        // getDoctorsByDept or getDoctorsForDept first.
        return doctorPageStates.get(departmentId);
    }

    private LiveData<PagedList<Doctor>> createDoctorPagedList(PostDoctorInfo info) {
        final String key = info.getDept();
        // The holder is created only once per key, so a rebuilt list for the same department keeps
        // reporting into the holder that existing observers already watch.
        if (!doctorPageStates.containsKey(key)) {
            doctorPageStates.put(key, new StateLiveData<>());
        }

        return new LivePagedListFactory<Integer, Doctor>()
                .setConfig(null)
                .setPageKeyedDataSource(new PageKeyedDataSource<Integer, Doctor>() {
                    @Override
                    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                                            @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Doctor> callback) {
                        // The captured info object is changed in place before each request, so the
                        // initial and later loads share one request body that carries the current
                        // page and row count.
                        info.setPage(1);
                        info.setRows(params.requestedLoadSize);
                        // Only the first page feeds the department's state holder; later pages
                        // pass null, so that holder reflects the initial load alone.
                        repository.listDoctors(info, doctorPageStates.get(key), pageModel -> {
                            onInitialLoaded(callback, pageModel);
                        });
                    }

                    @Override
                    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                           @NonNull PageKeyedDataSource.LoadCallback<Integer, Doctor> callback) {
                        // 不需要向上加载
                    }

                    @Override
                    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                          @NonNull PageKeyedDataSource.LoadCallback<Integer, Doctor> callback) {
                        info.setPage(params.key);
                        info.setRows(params.requestedLoadSize);
                        repository.listDoctors(info, null, pageModel -> {
                            onAfterLoaded(callback, params, pageModel);
                        });
                    }

                    private void onInitialLoaded(@NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Doctor> callback,
                                                 @NonNull PageModel pageModel) {
                        // Page 1 is stored with previous key 1 and next key 2; because loadBefore
                        // does nothing, no earlier page is ever prepended.
                        callback.onResult(pageModel.getList(), 1, 2);
                    }

                    private void onAfterLoaded(@NonNull PageKeyedDataSource.LoadCallback<Integer, Doctor> callback,
                                               @NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                               @NonNull PageModel pageModel) {
                        // The next key is always the requested key plus one and never null; e.g.
                        // loading key 2 requests page 2 and sets key 3 for the following load.
                        callback.onResult(pageModel.getList(), params.key + 1);
                    }
                }).create();
    }

    /**
     * 加载某个医生的诊后评价分页.默认首次加载，每页10个
     *
     * @param doctorId 医生id
     * @return 返回诊后评价分页
     */
    public StateLiveData<PageModel<Evaluation>> loadEvaluationPage(Long doctorId) {
        // Always requests page 1 with 10 rows and no callback, so the result reaches callers only
        // through evaluationPage.
        repository.listEvaluations(doctorId, 1, 10, evaluationPage, null);
        return evaluationPage;
    }

    public LiveData<PagedList<Evaluation>> getEvaluations(Long doctorId) {
        // Each call builds a new paged list for the given doctor and overwrites the field, while
        // all of these lists share evaluationPageForList for their state.
        evaluationList = createEvaluationPagedList(doctorId);
        return evaluationList;
    }

    public StateLiveData<PageModel<Evaluation>> getEvaluationPageState() {
        return evaluationPageForList;
    }

    private LiveData<PagedList<Evaluation>> createEvaluationPagedList(Long doctorId) {
        return new LivePagedListFactory<Integer, Evaluation>()
                .setConfig(null)
                .setPageKeyedDataSource(new PageKeyedDataSource<Integer, Evaluation>() {
                    @Override
                    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                                            @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Evaluation> callback) {
                        // Only the initial page reports into evaluationPageForList; loadAfter
                        // passes null, so later pages change no observable state.
                        repository.listEvaluations(doctorId, 1, params.requestedLoadSize, evaluationPageForList, pageModel -> {
                            onInitialLoaded(callback, pageModel);
                        });
                    }

                    @Override
                    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                           @NonNull PageKeyedDataSource.LoadCallback<Integer, Evaluation> callback) {
                        // 不需要向上加载
                    }

                    @Override
                    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                          @NonNull PageKeyedDataSource.LoadCallback<Integer, Evaluation> callback) {
                        repository.listEvaluations(doctorId, params.key, params.requestedLoadSize, null, pageModel -> {
                            onAfterLoaded(callback, params, pageModel);
                        });
                    }

                    private void onInitialLoaded(@NonNull PageKeyedDataSource.LoadInitialCallback<Integer, Evaluation> callback,
                                                 @NonNull PageModel pageModel) {
                        // Same key scheme as the doctor list: first page 1, next key 2, and each
                        // later load advances the key by one.
                        callback.onResult(pageModel.getList(), 1, 2);
                    }

                    private void onAfterLoaded(@NonNull PageKeyedDataSource.LoadCallback<Integer, Evaluation> callback,
                                               @NonNull PageKeyedDataSource.LoadParams<Integer> params,
                                               @NonNull PageModel pageModel) {
                        callback.onResult(pageModel.getList(), params.key + 1);
                    }
                })
                .create();
    }

    /**
     * 获取就诊人列表
     *
     * @return 就诊人列表
     */
    public LiveData<List<PatientListInfo>> getPatientList() {
        return patientList;
    }

    /**
     * 加载就诊人列表
     */
    public void loadPatientList() {
        if (repository != null)
            repository.getUserPatients(patientList);
    }

    /**
     * 保存就诊人信息
     *
     * @param postPatientInfo 就诊人信息
     */
    public void savePatientInfo(PostPatientInfo postPatientInfo) {
        if (repository != null)
            repository.addPatient(postPatientInfo, patientSaveResult);
    }

    /**
     * 返回保存结果
     *
     * @return 保存的返回结果
     */
    public StateLiveData<Long> getPatientSaveResult() {
        return patientSaveResult;
    }

    /**
     * 获取某个医生的详细信息实体
     *
     * @return 医生的详细信息
     */
    public LiveData<Doctor> getDoctor() {
        return doctor;
    }

    /**
     * 获取单个客服的详细信息实体
     *
     * @return 客服的详细信息
     */
    public StateLiveData<CustomerServiceInfo> getCustomerService() {
        return customerService;
    }

    /**
     * 加载客服信息
     */
    public void loadCustomerService() {
        // 客服信息没有接口（CaldaNorRepo、各 Api 中都没有），无法加载
        UILog.w("CaldaNorViewModel", "loadCustomerService: no endpoint");
    }

    /**
     * 加载某个医生的详细信息
     *
     * @param doctorId 某个医生的id
     */
    public void loadDoctor(Long doctorId) {
        if (repository != null)
            repository.getDoctor(doctorId, doctor);
    }

    /**
     * 获取预约信息
     *
     * @return 预约信息
     */
    public StateLiveData<List<AppointInfo>> getAppointments() {
        return appointments;
    }

    /**
     * 加载预约信息
     */
    public void loadAppointments() {
        // 预约时间段没有不带医生的接口（CaldaNorRepo、各 Api 中都没有），无法加载
        UILog.w("CaldaNorViewModel", "loadAppointments: no endpoint");
    }

    /**
     * 添加预约
     *
     * @param info 预约信息
     */
    public void addAppointment(PostAddAppointInfo info) {
        if (repository != null)
            repository.addVideoRegistration(info, addAppointResult);
    }

    /**
     * 添加预约的返回结果
     *
     * @return 添加预约的结果码
     */
    public StateLiveData<Long> getAddAppointResult() {
        return addAppointResult;
    }

    /**
     * 上传病情记录
     *
     * @param upIllnessRecord 病情记录实体
     */
    public void uploadIllnessRecord(UpIllnessRecord upIllnessRecord) {
        if (repository != null)
            repository.saveVideoCondition(upIllnessRecord, new StateLiveData<>());
    }

    /**
     * 提交咨询信息
     *
     * @param postAdvisoryInfo 咨询信息
     */
    public void submitAdvisory(PostAdvisoryInfo postAdvisoryInfo) {
        if (repository != null)
            repository.addAdvisory(postAdvisoryInfo, new StateLiveData<>());
    }

}
