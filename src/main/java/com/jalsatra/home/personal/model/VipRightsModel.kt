/*
 * Immutable rights entry with display text and links, string dates, a quantity with its unit, and
 * ordering values.
 */
package com.jalsatra.home.personal.model

/**
 * Unlike UserServicePage, this is not Serializable and has no nullable field.
 */
data class VipRightsModel(
    val code: String,
    val createDt: String,
    val deleteDt: String,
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
)
