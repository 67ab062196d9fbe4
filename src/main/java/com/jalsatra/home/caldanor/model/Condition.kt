/*
 * Immutable value holder pairing doctor, department, room and service identifiers with display
 * text; Kotlin generates equality, hashing and copy.
 */
package com.jalsatra.home.caldanor.model

/**
 * Every field is non-nullable without a default, so each constructor call must supply all eleven
 * values.
 */
data class Condition(
    val advisoryId: Long,
    val avatar: String,
    val brief: String,
    val departmentId: String,
    val departmentName: String,
    val doctorId: Long,
    val doctorName: String,
    val roomId: String,
    val roomName: String,
    val serviceId: Long,
    val skilledIn: String
)
