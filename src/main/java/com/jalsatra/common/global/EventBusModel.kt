package com.jalsatra.common.global

/**
 * @Description : eventbus全局中转站
 */
data class EventBusModel @JvmOverloads constructor(val state: Int, val msg: String = "")
