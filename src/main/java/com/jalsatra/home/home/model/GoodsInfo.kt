/*
 * Holds four strings and one Int as an immutable value with generated equality and copy.
 */
package com.jalsatra.home.home.model

data class GoodsInfo(val productImg:String,val productName:String,
                     val productPrice:String,val productUrl:String, val videoAlbumId: Int)
