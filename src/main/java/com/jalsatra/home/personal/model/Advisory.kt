/*
 * Holds one doctor–patient consultation record, Serializable so it can be written with Java
 * serialization.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

/**
 * Every property is a val, so a record is read-only once built; the fields typed Any have no
 * declared shape.
 */
data class Advisory(
    val analogDiagnosis: Any,
    val createDt: String,
    val deleteDt: Any,
    val description: String,
    val doctor: Long,//医生
    val id: Long,
    val medicalHistory: String,  //病历
    val patient: Any,//病人
    val patientId: Long,
    val presentHistory: Any,
    val rightsCode: String,
    val roomId: Any,
    val serviceId: Long,
    val state: Int,
    val summary: String,
    val uid: Long,
    val updateDt: String
):Serializable
