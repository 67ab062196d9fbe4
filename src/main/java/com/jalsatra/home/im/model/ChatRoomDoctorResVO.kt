/*
 * Immutable doctor profile record; brief is typed Any and accepts any non-null value.
 */
package com.jalsatra.home.im.model

data class ChatRoomDoctorResVO(
    val avatar: String,
    val brief: Any,
    val dept: String,
    val hospital: String,
    val name: String,
    val remark: String,
    val sex: Int,
    val title: String,
    val uid: Long
)
