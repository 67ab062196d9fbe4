/*
 * Holds one article record as read-only values, linked to a list of RelevanceResVo key-value pairs
 * and an optional list of RealTimeImg entries.
 */
package com.jalsatra.home.home.model

/**
 * Only realTimeImg is nullable, so callers must null-check it; every other field, including both
 * other lists, is declared non-null.
 */
data class RelevanceArticle(
    val collectStatus: Int,
    val content: String,
    val createDt: String,
    val deleteDt: String,
    val digest: String,
    val displayLocationList: List<String>,
    val flag: Int,
    val format: Int,
    val id: Long,
    val img: String,
    val initReadCount: Int,
    val introduction: String,
    val readCount: Int,
    val realTimeImg: List<RealTimeImg>?,
    val releaseDt: String,
    val relevance: String,
    val relevanceResVos: List<RelevanceResVo>,
    val source: String,
    val state: Int,
    val title: String,
    val typeId: Int,
    val uid: Long,
    val updateDt: String,
    val userReadCount: Int,
    val venderType: Int,
    val typeName:String
)
