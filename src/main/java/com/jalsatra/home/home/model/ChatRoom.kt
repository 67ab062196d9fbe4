/*
 * Holds one chat room record linking doctor, patient and rights ids with status and source codes.
 */
package com.jalsatra.home.home.model

data class ChatRoom(
    val channel: Int,
    val closeTime: Any,
    val createTime: String,
    val doctorId: Long,
    val id: Long,
    val outRoomId: Any,
    val patientId: Long,
    val remark: String,
    val rightsId: Long,
    val source: Int,
    val status: Int,
    val uid: Long,
    val workCode: String
)
