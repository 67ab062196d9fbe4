package com.jalsatra.home.caldanor.model

import java.io.Serializable

/**
 * 预约视频时间段
 */
data class Time(
    val date: String,
    val endTime: String,
    val startTime: String
): Serializable
