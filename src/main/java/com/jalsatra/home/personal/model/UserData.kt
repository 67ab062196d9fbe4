/*
 * Holds one user's profile fields as an immutable value, with generated equals, hashCode and copy.
 */
package com.jalsatra.home.personal.model

/**
 * Unlike ServiceRecordsData, this type does not implement Serializable, and every field is
 * non-null.
 */
data class UserData(
    val advisoryId: Long,
    val age: Int,
    val birthday: String,
    val bizCode: Int,
    val bizId: Long,
    val bizStatus: Long,
    val createDt: String,
    val flag: Int,
    val id: Int,
    val idCard: String,
    val name: String,
    val phone: String,
    val relation: Int,
    val sex: Int,
    val uid: Long
)
