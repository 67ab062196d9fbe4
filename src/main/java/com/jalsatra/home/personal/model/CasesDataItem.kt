/*
 * Immutable value record whose generated equality and copy cover all seven properties.
 */
package com.jalsatra.home.personal.model

data class CasesDataItem(
    val createDt: String,
    val docterId: Int,
    val id: Int,
    val patientId: Int,
    val patientName: String,
    val serviceId: Int,
    val uid: Int
)
