/*
 * Immutable data class for one advisory record: IDs, integer status codes, case text, timestamps
 * held as strings, and nested chat room, doctor and user data.
 */
package com.jalsatra.home.personal.model

/**
 * Only chatRoom and doctorInfo may be null; every other field, including userInfo, must be given
 * when constructing.
 */
data class AdvisoryRecordPageInfo(
    val advisoryId: Long,
    val analogDiagnosis: String,
    val bizCode: Int,
    val bizId: Long,
    val bizStatus: Int,
    val chatRoom: ChatRoom?,
    val createDt: String,
    val description: String,
    val doctorGroupId: Int,
    val doctorId: Long,
    val doctorInfo: DoctorInfo?,
    val id: Long,
    val isReferral: Int,
    val medicalHistory: String,
    val ownerId: Int,
    val presentMedicalHistory: String,
    val referralFrom: Int,
    val referralReason: String,
    val registrationEndTime: String,
    val registrationStartTime: String,
    val ruserMemberId: Int,
    val sourcePlatform: Int,
    val summary: String,
    val updateDt: String,
    val userId: Long,
    val userInfo: UserData,
    val userName: String
)
