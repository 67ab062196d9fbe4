/*
 * Holds one case record as an immutable data class, so equals, hashCode, copy and toString are
 * generated from all 25 properties.
 */
package com.jalsatra.home.personal.model

/**
 * Only userInfo may be null; every other property is non-null, and dates and times stay as raw
 * strings.
 */
data class CaseList(
    val advisoryId: Long,
    val analogDiagnosis: String,
    val bizCode: Int,
    val bizId: Long,
    val bizStatus: Int,
    val createDt: String,
    val description: String,
    val doctorGroupId: Long,
    val doctorId: Long,
    val id: Long,
    val isReferral: Long,
    val medicalHistory: String,
    val ownerId: Long,
    val presentMedicalHistory: String,
    val referralFrom: Long,
    val referralReason: String,
    val registrationEndTime: String,
    val registrationStartTime: String,
    val ruserMemberId: Long,
    val sourcePlatform: Long,
    val summary: String,
    val updateDt: String,
    val userId: Long,
    val userInfo: UserInfo?,
    val userName: String
)
