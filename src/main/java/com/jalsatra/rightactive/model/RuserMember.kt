/*
 * Serializable record that pairs a UserMember with a list of UserRights, plus ids, state and date
 * fields; createDt and updateDt are typed Any.
 */
package com.jalsatra.rightactive.model

import java.io.Serializable

data class RuserMember(
    val activateDt: String,
    val activationCodeId: Int,
    val bindDt: String,
    val createDt: Any,
    val expiredDt: String,
    val id: Int,
    val memberId: Int,
    val state: Int,
    val uid: Int,
    val updateDt: Any,
    val userMember: UserMember,
    val userRightsList: List<UserRights>
):Serializable
