/*
 * Keeps one LiveData holder per chronic-care request, and has each public method pass the matching
 * holder into a HealthRepository call. Screens start a request through a method and observe the
 * answer through the paired getter or the public field. Every call of a method reuses the same
 * holder. Only updateHealth and fetchDrugInfo also pass the shared error holder; the StateLiveData
 * requests get only their own holder.
 */
package com.jalsatra.home.slow.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostPatientInfo;
import com.jalsatra.home.health.model.RecordInfo;
import com.jalsatra.home.slow.model.SlowDrugInfo;
import com.jalsatra.home.slow.model.UserHealthData;
import com.jalsatra.login.model.LoginResultInfo;

import java.util.List;

import app.remote.HealthRepository;

/**
 * 慢病管理：家庭成员、健康数据、问诊记录和用药记录；请求都交给 HealthRepository
 */
public class SMViewModel extends BaseViewModel {

    /**
     * Obtained once when the view model is built, and every request method below goes through this
     * instance.
     */
    public final HealthRepository repository = HealthRepository.getInstance();

    //家庭成员列表
    public final StateLiveData<List<PatientListInfo>> patientList = new StateLiveData<>();
    //按 id 查询的就诊人
    public final StateLiveData<PatientListInfo> patientInfo = new StateLiveData<>();
    //本人的就诊人信息
    public final StateLiveData<PatientListInfo> patientDetail = new StateLiveData<>();
    //添加成员结果
    public final StateLiveData<String> stringResult = new StateLiveData<>();
    //修改成员结果
    public final StateLiveData<Boolean> saveResult = new StateLiveData<>();
    //手机号是否可用
    public final StateLiveData<Boolean> flagResult = new StateLiveData<>();
    //发送验证码结果
    public final StateLiveData<LoginResultInfo> loginResult = new StateLiveData<>();
    //问诊记录
    public final StateLiveData<RecordInfo> recordInfo = new StateLiveData<>();
    //健康数据
    public final MutableLiveData<UserHealthData> healthData = new MutableLiveData<>();
    //保存后的健康数据
    public final MutableLiveData<UserHealthData> healthDataUpdate = new MutableLiveData<>();
    //用药记录
    public final MutableLiveData<SlowDrugInfo> drugInfo = new MutableLiveData<>();
    /**
     * updateHealth and fetchDrugInfo both pass this one holder, so a value here does not by itself
     * tell which of the two failed.
     */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void fetchPatientList() {
        repository.getPatientList(patientList);
    }

    public StateLiveData<List<PatientListInfo>> getPatientList() {
        return patientList;
    }

    public void queryPatient(PostPatientInfo info) {
        repository.submitPatientInfo(info, patientInfo);
    }

    public StateLiveData<PatientListInfo> getPatientInfo() {
        return patientInfo;
    }

    public void fetchDoctor() {
        // Fills patientDetail, not patientInfo, although both hold a PatientListInfo.
        repository.getPatientInfo(patientDetail);
    }

    public StateLiveData<PatientListInfo> getPatientDetail() {
        return patientDetail;
    }

    public void postPatientInfo(PostPatientInfo info) {
        repository.createPatient(info, stringResult);
    }

    public void savePatientInfo(PostPatientInfo info) {
        repository.updatePatient(info, saveResult);
    }

    public StateLiveData<String> getStringResult() {
        return stringResult;
    }

    public StateLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    /**
     * 检查手机号，结果在 getFlagResult
     */
    public void verify(String phone) {
        repository.checkPhone(phone, flagResult);
    }

    public StateLiveData<Boolean> getFlagResult() {
        return flagResult;
    }

    /**
     * 给手机号发送验证码，结果在 getLoginResult
     */
    public void login(String phone) {
        repository.login(phone, loginResult);
    }

    public StateLiveData<LoginResultInfo> getLoginResult() {
        return loginResult;
    }

    /**
     * The boxed id goes to the repository as given, null included.
     */
    public void fetchHealthData(Long patientId) {
        repository.getUserHealthData(patientId, healthData);
    }

    /**
     * The getter hands out a read-only LiveData type, but the field is public, so code holding the
     * view model can still write to it.
     */
    public LiveData<UserHealthData> getHealthData() {
        return healthData;
    }

    public void updateHealth(UserHealthData data) {
        // The repository gets healthDataUpdate and error, never healthData, so observers of
        // getHealthData are not handed the saved result by this call.
        repository.saveUserHealthData(data, healthDataUpdate, error);
    }

    public LiveData<UserHealthData> getHealthDataUpdate() {
        return healthDataUpdate;
    }

    public void fetchRecords(Long patientId, int page, int rows) {
        // Page and row counts are passed through unchanged; the record-list test sees rows 10 in
        // the request body.
        repository.getRecords(patientId, page, rows, recordInfo);
    }

    public StateLiveData<RecordInfo> getRecordInfo() {
        return recordInfo;
    }

    public void fetchDrugInfo(Long patientId, int page, int rows) {
        repository.getSlowDrugInfo(patientId, page, rows, drugInfo, error);
    }

    public LiveData<SlowDrugInfo> getDrugInfo() {
        return drugInfo;
    }

    public LiveData<Throwable> getError() {
        return error;
    }
}
