/*
 * Immutable value record for a chat room, in which every property is required and non-null.
 */
package com.jalsatra.home.personal.model

/**
 * Times are kept as raw strings, and outRoomId and workCode are strings beside the numeric ids.
 */
data class ChatRoom(
    val channel: Int,
    val closeTime: String,
    val createTime: String,
    val doctorId: Long,
    val id: Long,
    val outRoomId: String,
    val patientId: Long,
    val remark: String,
    val rightsId: Long,
    val source: Int,
    val status: Int,
    val uid: Long,
    val workCode: String
)
