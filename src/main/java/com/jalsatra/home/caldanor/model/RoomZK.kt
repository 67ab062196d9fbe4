package com.jalsatra.home.caldanor.model

/**
 * 跳转诊疗的房间信息
 */
data class RoomZK(
    val roomId: Long,
    val serviceId: Long
)
