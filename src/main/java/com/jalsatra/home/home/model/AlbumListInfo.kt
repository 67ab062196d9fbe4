/*
 * Read-only data class holding one album's fields; being Serializable, it can be passed whole
 * through Java serialization, and only descriptionImgList, typeId and typeInfo may be null.
 */
package com.jalsatra.home.home.model

import java.io.Serializable

data class AlbumListInfo(
    val albumImg: String,
    val albumName: String,
    val albumPlayNum: Int,
    val albumVideoNum: Int,
    val createDt: String,
    val deleteDt: Any,
    val descriptionImgList: List<String>?,
    val descriptionImgs: Any,
    val id: Int,
    val indexVideoIdList: Any,
    val putawayTm: Any,
    val removeTm: Any,
    val status: Int,
    val typeId: Int?,
    val typeInfo: TypeInfo?,
    val updateDt: String,
    val videoAlbumProductDTO: Any,
    val weight: Int
) : Serializable
