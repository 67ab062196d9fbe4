/*
 * Holds an app ticket string with an integer expires value, both immutable.
 */
package com.jalsatra.home.home.model

data class WeimobInfo(
    val appTicket: String,
    val expires: Int
)
