/*
 * Immutable record of one chat room; closeTime and outRoomId are typed Any, so they accept any
 * non-null value.
 */
package com.jalsatra.home.im.model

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
