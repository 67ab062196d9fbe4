/*
 * Data holder wrapping a single openUserId string.
 */
package com.jalsatra.home.home.model.requestbody

data class PostWeimobLogoutVo(val openUserId: String)
