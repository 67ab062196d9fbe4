/*
 * Immutable record linking a patient to an optional doctor, advisory and service, with dates and
 * status.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

/**
 * Java serialization succeeds only if nested objects and the values held in Any fields are
 * serializable too.
 */
data class UserServicePage(
    val activationCodeId: Any,
    val advisory: Advisory?,
    val createDt: String,
    val doctor: Doctor?,
    val evaluateState: Int,
    val id: Long,
    val memberId: Any,
    val patient: Patient,
    val patientId: Long,
    val rightCode: String,
    val service: Service?,
    val serviceFinishTm: Any,
    val serviceStartTm: String,
    val serviceStatus: Any,
    val source: Int,
    val status: String,
    val uid: Long,
    val userType: Int
) : Serializable
