package com.jalsatra.home.caldanor.model

/**
 * 患者信息
 */
data class PatientInfo(
    val address: String,
    val archiveCode: String,
    val birthday: String,
    val chronicPatientId: Long,
    val code: String,
    val createDt: String,
    val deleteDt: String,
    val familyId: Long,
    val height: Double,
    val id: Long,
    val idCard: String,
    val isOpenChronic: Int,
    val name: String,
    val phone: String,
    val relation: Int,
    val sex: Int,
    val uid: Int,
    val updateDt: String,
    val weight: Double
)
