/*
 * Wraps one description string and implements Serializable so Java serialization can write it.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

data class ConditionDesc(
    val description: String
) : Serializable
