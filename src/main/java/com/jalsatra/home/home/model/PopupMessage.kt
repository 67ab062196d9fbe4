/*
 * Immutable value of two strings and a Boolean, with data-class equality and copy.
 */
package com.jalsatra.home.home.model

data class PopupMessage(val pictureValues:String, val launchTime:Boolean,val jumpConnection:String)
