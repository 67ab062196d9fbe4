/*
 * Serializable, mutable app update record whose every property defaults to null, so it can be
 * built with no arguments and filled in afterwards.
 */
package com.jalsatra.home.home.model

import java.io.Serializable

data class AppUpdateInfo(
    var apkUrl: String? = null,
    var channel: Int? = null,
    var createDt: String? = null,
    var deleteDt: String? = null,
    var description: String? = null,
    var forceUpdate: Int? = null,
    var id: Int? = null,
    var platform: Int? = null,
    var status: Int? = null,
    var updateDt: String? = null,
    var versionNum: String? = null
) : Serializable
