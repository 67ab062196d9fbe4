/*
 * Pairs an integer key with a string value; RelevanceArticle carries a list of these.
 */
package com.jalsatra.home.home.model

data class RelevanceResVo(
    val key: Int,
    val value: String
)
