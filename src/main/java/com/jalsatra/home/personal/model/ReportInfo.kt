/*
 * Holds one report record as an immutable data class, pairing patient identity and contact fields
 * with medical text, state and type codes, and timestamps.
 */
package com.jalsatra.home.personal.model

/**
 * Equality, hashing and copy cover every property; the Any-typed ones carry no static type, so
 * readers must check or cast them before use.
 */
data class ReportInfo(
    val birthday: Any,
    val createDt: String,
    val createUid: Int,
    val deleteDt: Any,
    val dept: Any,
    val diseaseDescription: String,
    val extraMaterial: Int,
    val hospital: Any,
    val id: Long,
    val idCard: String,
    val juniorDoctorAdvice: String,
    val medicalDataPic: String,
    val medicalDataTxt: String,
    val medicalHistory: String,
    val medicalReport: String,
    val medicareCard: Any,
    val name: String,
    val patientDemand: Any,
    val phone: String,
    val reportDt: String,
    val reserveDt: Any,
    val rights: Any,
    val rightsName: Any,
    val serviceName: Any,
    val sex: Any,
    val state: Int,
    val stateName: Any,
    val traceStatus: Int,
    val type: Int,
    val uid: Long,
    val updateDt: String,
    val userName: Any
)
