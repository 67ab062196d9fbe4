/*
 * Carries a waiting-end flag and its end time, which stays an unparsed string.
 */
package com.jalsatra.home.home.model

data class WaitReminder(val waitingEnd: Boolean,val waitingEndTime: String)
