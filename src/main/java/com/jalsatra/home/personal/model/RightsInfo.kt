/*
 * Pairs an Int drawable value with a name; both properties are reassignable.
 */
package com.jalsatra.home.personal.model

data class RightsInfo(
    var drawable: Int,
    var name: String
)
