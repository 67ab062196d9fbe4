/*
 * Immutable value of four strings and an Int, compared across all five fields.
 */
package com.jalsatra.home.home.model

data class Nums(val content:String,val id:Int,val num:String,val type:String,val value:String)
