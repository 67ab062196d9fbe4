/*
 * Holds one record of account, activation, profile and service fields as an immutable value, with
 * equals, hashCode, copy and componentN generated from every constructor property; implementing
 * Serializable lets the whole record be written with Java object serialization.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

/**
 * Fields typed Any accept whatever value is assigned, but Java serialization succeeds only if
 * those values and the Profile and RuserMember objects reached from this record are serializable
 * too; otherwise writing throws NotSerializableException.
 */
data class RightActiveInfo(
    val activationDt: String,
    val activationState: Int,
    val appOpenid: Any,
    val avatar: Any,
    val bindDt: String,
    val birthday: String,
    val bp: Any,
    val caAuth: Int,
    val city: Any,
    val courtesyGrade: Int,
    val createTime: String,
    val dept: Any,
    val deptCode: Any,
    val expiredDt: Any,
    val fbg: Any,
    val fdMonthPatient: Int,
    val fdSumPatient: Int,
    val hasCert: Any,
    val healthManagerLevel: Any,
    val height: Double,
    val hospital: Any,
    val idCard: Any,
    val inaugurationState: Int,
    val mail: Any,
    val monthPatient: Any,
    val name: String,
    val openid: Any,
    val pbg2h: Any,
    val phone: String,
    val professionalCertificate: Any,
    val professionalCertificateList: Any,
    val profile: Profile ,
    val province: Any,
    val remark: Any,
    val role: Int,
    val ruserMemberList: List<RuserMember>,
    val sbp: Any,
    val serviceRange: String,
    val serviceState: Int,
    val sex: Int,
    val sign: Any,
    val signPicUrl: Any,
    val skilledIn: Any,
    val state: Int,
    val sub: Any,
    val sumPatient: Any,
    val title: Any,
    val titleCertificate: Any,
    val titleCode: Any,
    val token: Any,
    val uid: Int,
    val unionid: Any,
    val userMember: Any,
    val weight: Double
):Serializable
