package com.jalsatra.home.caldanor.model

import java.io.Serializable

/**
 * 预约视频时间段
 */
data class BookingVideoTime(
    val date: String,
    val time: List<Time>,
    val week: String
) : Serializable
