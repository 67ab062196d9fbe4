/*
 * Groups a chat room, its doctor profile and patient details; either nested object may be null.
 */
package com.jalsatra.home.im.model

data class RoomDoctorZKInfo(
    val advisoryId: Long,
    val chatRoom: ChatRoom?,
    val chatRoomDoctorResVO: ChatRoomDoctorResVO?,
    val patientAge: Int,
    val patientName: String,
    val patientSex: Int,
    val userAvatar: Any,
    val userServiceId: Long
)
