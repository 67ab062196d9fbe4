package com.jalsatra.home.home.model.requestbody

import java.io.Serializable

/**
 * desc   : 微盟免登参数
 */
data class WeimobRqVo(
        var headurl:String? = null,
        var nickname:String? = null,
        var openUserId:String,
        var telephone:String? = null
): Serializable
