/*
 * Gives chat screens one object through which to request chat data. Each load, send or submit
 * method passes its arguments together with one of the LiveData fields declared here to
 * ChatRepository, and the screen observes that field directly or through its getter. Every method
 * that calls the repository checks it for null first and does nothing if it is, except
 * loadStatusMessage, which calls it unchecked. submitEvaluation differs in another way: it hands
 * over a BaseObserver supplied by the caller instead of a field of this class.
 */
package com.jalsatra.home.im.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.base.BaseStatusLiveData;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.home.home.model.CreateChatRoomInfo;
import com.jalsatra.home.home.model.RoomDoctorInfo;
import com.jalsatra.home.im.model.AdvisoryInfo;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.ChatSendMsg;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.RoomDoctorZKInfo;
import com.jalsatra.home.im.model.UserEvaluateDetailInfo;
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.EvaluationPriDoc;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.model.ServiceRecordInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceCreateInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostVideoInfo;

import java.io.File;
import java.util.List;

import chat.repository.ChatRepository;

public class ChatViewModel extends ViewModel {
    /**
     * Set from ChatRepository.getInstance() in the constructor, but public and non-final, so
     * callers can replace it or set it to null; the null checks in the methods below then skip the
     * request entirely.
     */
    public ChatRepository repository;
    public BaseStatusLiveData<CustomerServiceInfo> customerServiceInfo =
            new BaseStatusLiveData<>();
    public BaseStatusLiveData<CustomerServiceInfo> customerServiceDetail =
            new BaseStatusLiveData<>();
    public MutableLiveData<ChatSendMsg> sendMsgResult = new MutableLiveData<>();
    public StateLiveData<String> fileUploadResult = new StateLiveData<>();
    public MutableLiveData<Boolean> operationResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> videoSubmitResult = new MutableLiveData<>();
    public MutableLiveData<Evaluation> evaluationResult = new MutableLiveData<>();
    public MutableLiveData<UnFinishedUserServices> unfinishedServices = new MutableLiveData<>();
    /**
     * historyMsgList and msgList hold the same element type but are handed to different calls,
     * loadImMessages and loadRecentMessages, so a screen must observe the one matching the method
     * it calls.
     */
    public StateLiveData<List<ChatMsgInfo>> historyMsgList = new StateLiveData<>();
    public BaseStatusLiveData<CustomerServiceInfo> customerServiceStatus =
            new BaseStatusLiveData<>();
    public StateLiveData<Boolean> flagState = new StateLiveData<>();
    public StateLiveData<String> statusMsgResult = new StateLiveData<>();
    public StateLiveData<UserEvaluateDetailInfo> evaluationDetailState = new StateLiveData<>();
    public StateLiveData<Evaluation> evaluationState = new StateLiveData<>();
    public StateLiveData<EvaluationPriDoc> priDocEvaluationState = new StateLiveData<>();
    public StateLiveData<AdvisoryInfo> advisoryState = new StateLiveData<>();
    public StateLiveData<Object> objectState = new StateLiveData<>();
    public StateLiveData<ServiceRecordInfo> serviceRecordState = new StateLiveData<>();
    public StateLiveData<CreateChatRoomInfo> createRoomResult = new StateLiveData<>();
    public StateLiveData<List<PatientListInfo>> patientListState = new StateLiveData<>();
    public StateLiveData<PageModel<ChatMsgInfo>> chatMsgPage = new StateLiveData<>();
    public StateLiveData<List<ChatMsgInfo>> msgList = new StateLiveData<>();
    public StateLiveData<RoomDoctorInfo> roomDoctorInfo = new StateLiveData<>();
    public StateLiveData<RoomDoctorZKInfo> roomDoctorZkInfo =
            new StateLiveData<>();

    public StateLiveData<Object> statusState = new StateLiveData<>();

    public StateLiveData<CreateChatRoomInfo> getCreateRoomResult() {
        return createRoomResult;
    }

    public StateLiveData<Evaluation> getEvaluationState() {
        return evaluationState;
    }

    public StateLiveData<EvaluationPriDoc> getPriDocEvaluationState() {
        return priDocEvaluationState;
    }

    public ChatViewModel() {
        repository = ChatRepository.getInstance();
    }

    /**
     * The room id and status are forwarded to fetchPageData, and the target is statusState, not
     * one of the status fields declared above.
     */
    public void updateChatStatus(int roomId, int status) {
        if (repository != null) {
            repository.fetchPageData(roomId, status, statusState);
        }
    }

    public void createService(PostServiceCreateInfo postServiceCreateInfo) {
        if (repository != null) {
            repository.createChatRoom(postServiceCreateInfo, createRoomResult);
        }
    }

    public StateLiveData<String> getFileUploadResult() {
        return fileUploadResult;
    }

    public void loadMessages(Long roomId, int flag) {
        if (repository != null) {
            repository.loadRecentMessages(roomId, flag, msgList);
        }
    }

    public StateLiveData<List<ChatMsgInfo>> getMsgList() {
        return msgList;
    }

    public void loadPagedMessages(String roomId, int page) {
        if (repository != null) {
            // The room id arrives as text and is converted with Long.parseLong before the
            // repository is reached, so "1024" becomes 1024L while a null or non-numeric value
            // throws NumberFormatException here.
            repository.loadChatMessages(Long.parseLong(roomId), page, chatMsgPage);
        }
    }

    public StateLiveData<PageModel<ChatMsgInfo>> getChatMsgPage() {
        return chatMsgPage;
    }

    public void loadRoomDoctor(long roomId) {
        if (repository != null) {
            repository.fetchRoomDoctor(roomId, roomDoctorInfo);
        }
    }

    public void loadRoomDoctorZk(long roomId) {
        if (repository != null) {
            repository.fetchRoomDoctorZk(roomId, roomDoctorZkInfo);
        }
    }

    public StateLiveData<RoomDoctorInfo> getRoomDoctorInfo() {
        return roomDoctorInfo;
    }

    public StateLiveData<RoomDoctorZKInfo> getRoomDoctorZkInfo() {
        return roomDoctorZkInfo;
    }

    /**
     * Unlike the other loaders this returns the LiveData it targets, so a caller can observe in
     * one step; the same evaluationResult instance comes back on every call, even when repository
     * is null and no request was made.
     */
    public MutableLiveData<Evaluation> loadEvaluation(Long roomId) {
        if (repository != null) {
            repository.fetchEvaluation(roomId, evaluationResult);
        }
        return evaluationResult;
    }

    public void loadEvaluationDetail(long evaluationId) {
        if (repository != null) {
            repository.fetchEvaluationInfo(evaluationId, evaluationState);
        }
    }

    /**
     * invokeType is forwarded unchanged; nothing here checks or restricts its value.
     */
    public void loadPriDocEvaluation(long docId, String invokeType) {
        if (repository != null) {
            repository.fetchEvaluationPriDoc(docId, invokeType, priDocEvaluationState);
        }
    }

    public void loadHistoryMessages(Long roomId, int flag) {
        if (repository != null) {
            repository.loadImMessages(roomId, flag, historyMsgList);
        }
    }

    public void loadStatusMessage(int callStatus) {
        // This is the one repository call without a null check, so a null repository makes it
        // throw NullPointerException.
        repository.fetchUserInfo(callStatus, statusMsgResult);
    }

    public void sendMessage(String content, String contentType, Long roomId, int orderId,
                            String cardId) {
        if (repository != null) {
            // All five arguments go to sendMsg unchanged; the target sendMsgResult is a plain
            // MutableLiveData rather than a StateLiveData.
            repository.sendMsg(content, contentType, roomId, orderId, cardId, sendMsgResult);
        }
    }

    public void submitEvaluation(PostSubmitEvaInfo postSubmitEvaInfo,
                                 BaseObserver<Boolean> response) {
        if (repository != null) {
            // The caller's observer is passed straight through, so each caller gets its own
            // callback; when repository is null the observer is never handed to anything and this
            // code never invokes it.
            repository.submitEvaluation(postSubmitEvaInfo, response);
        }
    }

    public void submitVideo(PostVideoInfo postVideoInfo) {
        if (repository != null) {
            repository.updateVideoInfo(postVideoInfo, videoSubmitResult);
        }
    }

    public void uploadFile(File file) {
        if (repository != null) {
            // The file is handed over as given, with fileUploadResult as the target, the same
            // instance getFileUploadResult returns.
            repository.uploadFile(file, fileUploadResult);
        }
    }

}
