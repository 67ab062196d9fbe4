/*
 * Immutable value with left, middle and right image, title and URL slots, plus timestamps held as
 * strings.
 */
package com.jalsatra.home.home.model

/**
 * Only the three titles may be null.
 */
data class SubBanner(
        val createDt: String,
        val deleteDt: String,
        val id: Int,
        val leftImage: String,
        val leftTitle: String?,
        val leftUrl: String,
        val middleImage: String,
    val middleTitle: String?,
        val middleUrl: String,
        val rightImage: String,
    val rightTitle: String?,
        val rightUrl: String,
        val updateDt: String
)
