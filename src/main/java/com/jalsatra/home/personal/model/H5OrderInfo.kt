/*
 * Immutable pairing of an outTradeNo string with an integer hasFlag.
 */
package com.jalsatra.home.personal.model

data class H5OrderInfo(
    val outTradeNo: String,
    val hasFlag: Int
)
