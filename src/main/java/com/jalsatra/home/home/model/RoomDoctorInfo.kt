/*
 * Immutable value grouping advisory and service ids with patient fields.
 */
package com.jalsatra.home.home.model

/**
 * userAvatar is typed Any, so readers must check its runtime type.
 */
data class RoomDoctorInfo(
    val advisoryId: Long,
    val chatRoom: ChatRoom?,
    val doctor: Doctor?,
    val patientAge: Int,
    val patientName: String,
    val patientSex: Int,
    val serviceId: Long,
    val userAvatar: Any,
    val yjyImageText: YjyImageText?
)
