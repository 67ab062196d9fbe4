/*
 * Immutable holder for one doctor's profile fields; as a data class it gets value-based equals,
 * hashCode, copy and toString.
 */
package com.jalsatra.home.personal.model

data class DoctorInfo(
    val advisoryId: Long,
    val age: Int,
    val avatar: String,
    val birthday: String,
    val bizCode: Int,
    val bizId: Long,
    val bizStatus: Long,
    val name: String,
    val remark: String,
    val role: Int,
    val sex: Int,
    val uid: Long
)
