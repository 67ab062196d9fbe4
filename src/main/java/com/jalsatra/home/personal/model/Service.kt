/*
 * Holds one service record that pairs doctor and patient names and ids with a status, a flag and
 * date strings, while many fields stay typed as Any.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each value held in the Any fields is itself
 * serializable at runtime.
 */
data class Service(
    val callTm: Any,
    val cancelReason: Any,
    val chatFinishTm: Any,
    val chatStartTm: Any,
    val chatWaitTm: Any,
    val closeTm: Any,
    val conditionDesc: Any,
    val createDt: String,
    val createTm: String,
    val cusMsgNum: Any,
    val deleteDt: Any,
    val docMsgNum: Any,
    val doctorAdvice: Any,
    val doctorName: String,
    val doctorPhone: Any,
    val doctorServiceKey: Any,
    val doctorUid: Long,
    val firstDocTm: Any,
    val flag: Int,
    val id: Long,
    val isServed: Any,
    val maxWaitTm: Any,
    val patientName: String,
    val patientPhone: Any,
    val processTm: Any,
    val serviceId: Long,
    val status: Int,
    val sumaryDeptName: Any,
    val uid: Long,
    val updateDt: String,
    val userServiceKey: Any,
    val waitTm: Any
):Serializable
