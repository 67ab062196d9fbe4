/*
 * Pairs an integer channel with a Long room id, and equality compares both.
 */
package com.jalsatra.home.home.model

data class UnCloseRoom(val channel:Int,val roomId:Long)
