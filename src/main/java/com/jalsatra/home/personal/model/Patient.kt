/*
 * Immutable patient record whose Any-typed fields accept any non-null value, so readers must check
 * or cast them.
 */
package com.jalsatra.home.personal.model

import java.io.Serializable

/**
 * Java serialization of a Patient succeeds only if every Any-typed field holds a serializable
 * value at runtime.
 */
data class Patient(
    val address: String,
    val archiveCode: Any,
    val birthday: String,
    val chronicPatientId: Int,
    val code: Any,
    val createDt: String,
    val deleteDt: Any,
    val familyId: Any,
    val height: Any,
    val id: Long,
    val idCard: String,
    val isOpenChronic: Int,
    val name: String,
    val phone: String,
    val relation: Int,
    val sex: Int,
    val uid: Long,
    val updateDt: String,
    val weight: Any
):Serializable
