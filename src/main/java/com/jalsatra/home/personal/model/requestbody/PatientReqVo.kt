/*
 * Pairs a page number and a row count with a serviceId, and none of them has a default.
 */
package com.jalsatra.home.personal.model.requestbody

data class PatientReqVo(
    val page: Int,
    val rows: Int, val serviceId: Long
)
