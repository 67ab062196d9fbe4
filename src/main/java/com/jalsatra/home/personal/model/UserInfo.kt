package com.jalsatra.home.personal.model

/**
 * Same fields as UserData with wider Long types for age, bizCode, flag, id and relation; sex stays
 * Int. Not Serializable, unlike ServiceRecordsData, so it can't be passed as a Serializable extra.
 */
data class UserInfo(
    val advisoryId: Long,            //问诊id
    val age: Long,                   //年龄
    val birthday: String,            //生日
    val bizCode: Long,               //业务码
    val bizId: Long,                 //业务id
    val bizStatus: Long,             //业务状态
    val createDt: String,            //创建时间
    val flag: Long,                  //标识
    val id: Long,                    //id
    val idCard: String,              //身份证号
    val name: String,                //用户名
    val phone: String,               //手机号
    val relation: Long,              //关系
    val sex: Int,                    //性别
    val uid: Long                    //用户id
)
