/*
 * Holds one consultation order's details as a single immutable value, bringing together patient,
 * doctor, timing, evaluation and prescription fields.
 */
package com.jalsatra.home.personal.model.requestbody

import java.io.Serializable

/**
 * Implementing Serializable lets an instance be written through java.io serialization. Every
 * property is non-null, so whatever builds this object must supply every field. The data class
 * derives equals, hashCode and copy from all constructor properties. Time values are mixed: callTm
 * and chatWaitTm are Long, while the other time fields are String.
 */
data class VideoVoiceDetail(
    val age: Int,//年龄
    val birthday: String,
    val callMode: Int,//问诊方式
    val callTm: Long,
    val cancelReason: String,//退款理由
    val chatFinishTm: String,
    val chatStartTm: String,
    val chatWaitTm: Long,
    val conditionDesc: String,//病情描述
    val createTime: String,
    val createTm: String,//开始时间
    val departmentName: String,//科室名称
    val doctorAdvice: String,//医嘱
    val doctorName: String,//接诊医师
    val doctorPhoto: String,
    val doctorTitle: String,//医生职称
    val evaLabel: String,//问诊评价标签
    val evaluateType: String,//问诊评价类型
    val id: Long,//订单id
    val intro: String,
    val isServed: String,
    val mainServiceId: Long,
    val outUserId: String,
    val patientName: String,
    val patientPhone: String,//联系电话	患者电话
    val phone: String,//联系电话
    val processTm: String,
    val recipeInvalidTime: String,//处方单失效日期
    val recipeType: String,//处方类型
    val recipeUrl: String,//处方单地址
    val selfExp: String,
    val serviceName: String,
    val sex: Int,//性别
    val skill: String,
    val source: Int,//来源
    val state: Int,//接诊状态
    val stateName: String,//问诊状态
    val status: Int,
    val sumaryDeptName: String,
    val workCode: String
): Serializable {
}
