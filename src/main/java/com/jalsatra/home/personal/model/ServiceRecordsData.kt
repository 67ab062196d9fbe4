/*
 * Holds one service record as an immutable value; since it implements Serializable, a whole
 * instance can go through Java object serialization.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

/**
 * Only conditionDesc may be null; every other field must be given a non-null value.
 */
data class ServiceRecordsData(
    val advisoryId: Long,
    val conditionDesc: String?,
    val doctorAdvice: String,
    val icon: String,
    val mainServiceId: Long,
    val name: String,
    val patientName: String,
    val rightCode: String,
    val rightName: String,
    val roomId: String,
    val serviceId: Long,
    val source: Int,
    val startDt: String,
    val status: String
): Serializable
