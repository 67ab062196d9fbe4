/*
 * Immutable ten-field record whose Dt fields are plain strings, so no date parsing or checking
 * happens here.
 */
package com.jalsatra.home.home.model

data class RealTimeImg (
    val createDt: String,
    val deleteDt: String,
    val flag: Int,
    val id: Long,
    val img: String,
    val realId: Long,
    val sort: Int,
    val type: Int,
    val uid: Long,
    val updateDt: String
)
