/*
 * Carries two friend counts as an immutable Serializable value object.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

data class Profile(
    val friendAskCount: Int,
    val friendCount: Int
) : Serializable
