/*
 * Immutable request value holding a code, a phone number and an integer role.
 */
package com.jalsatra.home.personal.model

data class CancelAccountReqVo(
    val code: String,
    val phone: String,
    val role: Int
)
