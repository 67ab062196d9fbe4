package com.jalsatra.home.personal.model.requestbody

/**
 * Every field is non-null and has no default, so each value must be supplied when an instance is
 * built. Being a data class, equals, hashCode and copy cover all fields, so two details with the
 * same id but different state or stateName are not equal.
 */
data class TelConsultationDetail(
    val age: Int,
    val apptTm: String,//预约时间
    val birthday: String,//出生日期
    val callRecords: String,//通话记录
    val cancelReason: String,//取消原因
    val canceledBy: Int,//取消方
    val conditionDesc: String,//病情描述
    val createTime: String,//创建时间
    val createTm: String,//创建时间
    val departmentName: String,//科室名称
    val doctorAdvice: String,//医生建议
    val doctorName: String,
    val doctorPhone: String,//医生账号
    val doctorPhoto: String,//医生头像
    val evaLabel: String,//评价标签
    val evaluateType: String,//评价类型
    val id: Long,//ID
    val intro: String,//简介
    val mainServiceId: Long,//主服务ID
    val outUserId: String,//外部用户ID
    val page: Int,//页码
    val patientName: String,//患者姓名
    val patientPhone: String,//患者手机号
    val phone: String,//手机号码
    val processTm: String,//处理时间
    val recipeInvalidTime: String,//处方过期时间
    val recipeType: String,//处方类型
    val recipeUrl: String,
    val rows: Long,//每页行数
    val serviceName: String,//服务名称
    val sex: Int,//性别
    val skill: String,//技能
    val source: Int,//来源
    val state: Int,//状态
    val stateName: String,//状态名称
    val status: Int,//状态
    val sumaryDeptName: String,//所属机构
    val workCode: String,//工号
)
