/*
 * Describes one right as an immutable Serializable record, with most date fields kept as strings
 * and deleteDt typed Any, so any non-null value fits.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

data class Rights(
    val code: String,
    val createDt: String,
    val deleteDt: Any,
    val detailDesc: String,
    val dispName: String,
    val dispUrl: String,
    val expiredDt: String,
    val hasRights: Boolean,
    val id: Int,
    val indexDisplay: Int,
    val name: String,
    val quantitative: Int,
    val sort: Int,
    val unit: String,
    val updateDt: String,
    val url: String
):Serializable
