/*
 * Holds one patient case record in immutable fields. Dates are kept as strings and codes as
 * integers, and some codes come with a display name, such as state with stateName. Serializable
 * lets the whole record go through Java serialization.
 */
package com.jalsatra.home.personal.model.requestbody

import java.io.Serializable

/**
 * Every parameter is non-null and has no default, so each field must be supplied. The generated
 * equals and copy cover all of them.
 */
data class SecondDetail constructor(
    val birthday: String,
    val createDt: String,
    val createUid: Int,
    val deleteDt: String,
    val dept: String,
    val diseaseDescription: String,
    val extraMaterial: Int,
    val hospital: String,
    val id: Int,
    val idCard: String,
    val juniorDoctorAdvice: String,
    val medicalDataPic: String,
    val medicalDataTxt: String,
    val medicalHistory: String,
    val medicalReport: String,
    val medicareCard: String,
    val name: String,
    val patientDemand: String,
    val phone: String,
    val reportDt: String,
    val reserveDt: String,
    val rights: String,
    val rightsName: String,
    val serviceName: String,
    val sex: Int,
    val state: Int,
    val stateName: String,
    val traceStatus: Int,
    val type: Int,
    val uid: Int,
    val updateDt: String,
    val userName: String
):Serializable
