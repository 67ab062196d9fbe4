/*
 * Holds one rights record as an immutable value that nests a Rights object. Equality, hashCode and
 * copy use all eighteen properties.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

/**
 * Serialization also writes the nested rights, so Rights and any Any-typed values must be
 * serializable.
 */
data class UserRights(
    val createDt: String,
    val cycle: Int,
    val cycleDay: Any,
    val cycleSize: Int,
    val cycleUserCount: Int,
    val deleteDt: Any,
    val effectiveDay: Any,
    val id: Int,
    val invalidCount: Int,
    val leftCount: Int,
    val nextUseStartDt: Any,
    val rights: Rights,
    val rightsId: Int,
    val ruserMemberId: Int,
    val totalCount: Int,
    val uid: Int,
    val updateDt: String,
    val useCount: Int
) : Serializable
