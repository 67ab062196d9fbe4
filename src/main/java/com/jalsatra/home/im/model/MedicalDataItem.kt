/*
 * Immutable record pairing a status and uid with a url string.
 */
package com.jalsatra.home.im.model

data class MedicalDataItem(
    val status: String,
    val uid: Long,
    val url: String
)
