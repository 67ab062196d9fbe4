/*
 * Serializable data holder of a channel code, platform code and version string.
 */
package com.jalsatra.home.home.model.requestbody

import java.io.Serializable

data class AppUpdateReqVO(val channel: Int,val platform: Int, val versionNum: String):Serializable
