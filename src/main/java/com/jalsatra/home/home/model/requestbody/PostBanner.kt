/*
 * Data holder wrapping a single integer display value.
 */
package com.jalsatra.home.home.model.requestbody

data class PostBanner(val display: Int)
