/*
 * Holds one membership record as an immutable value. Its equality, hashCode and copy come from all
 * twenty-four constructor properties, and Java serialization writes it out whole.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

/**
 * Properties typed Any take any non-null object. Serializing fails with NotSerializableException
 * if one of them holds a non-serializable value.
 */
data class UserMember(
    val autoRenew: Int,
    val channel: String,
    val channelName: Any,
    val cover: String,
    val coverName: String,
    val createDt: String,
    val deleteDt: Any,
    val effectiveDay: Int,
    val effectiveDuration: String,
    val gradeName: String,
    val id: Int,
    val ifCycle: Int,
    val img: String,
    val lineOn: Int,
    val postpone: Int,
    val productId: Any,
    val renewalType: Int,
    val state: Int,
    val suffix: String,
    val type: Int,
    val updateDt: String,
    val updateType: Any,
    val url: Any,
    val userMemberRights: Any
) : Serializable
