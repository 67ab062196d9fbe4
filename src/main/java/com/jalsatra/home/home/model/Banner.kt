/*
 * Holds one promotional activity as a plain value: its titles, description, share texts, image and
 * page URLs, and four category name and id pairs.
 */
package com.jalsatra.home.home.model

/**
 * Every field is non-null and set at construction; start and end times stay strings, unparsed.
 */
data class Banner(
    val activityEndTime: String,
    val activityInfoCategory1: String,
    val activityInfoCategory1Id: Int,
    val activityInfoCategory2: String,
    val activityInfoCategory2Id: Int,
    val activityInfoCategory3: String,
    val activityInfoCategory3Id: Int,
    val activityInfoCategory4: String,
    val activityInfoCategory4Id: Int,
    val activityName: String,
    val activityNoticeTitle: String,
    val activityNoticeTitleId: Int,
    val activityShareImageUrl: String,
    val activityShareSubTitle: String,
    val activityShareTitle: String,
    val activityStartTime: String,
    val activityTitle: String,
    val activityUrl: String,
    val description: String,
    val headImageUrl: String,
    val id: Int,
    val isOnline: Int
)
