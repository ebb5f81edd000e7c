/*
 * Holds one functionality record as read from JSON, with lowercase wire names mapped by @Json, and
 * converts it to MFunctionality by replacing each null optional with an empty string or zero.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.domain.MFunctionality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFunctionalityDTO(
    @Json(name = "idfunctionality")
    val idFunctionality: Long,
    val name: String?,
    val color: String?,
    val img: String?,
    @Json(name = "subfunc")
    val subFunc: Long?,
    @Json(name = "idgroup")
    val idGroup: Long?,
    @Json(name = "groupname")
    val groupName: String?,
    @Json(name = "hasiniview")
    val hasIniView: Long?,
    val type: Int?,
    val link: String?
) {
    constructor() : this(0, "", "", "", 0, 0, "", 0, 0, "")

    /**
     * Arguments are positional, so their order must match MFunctionality's constructor.
     */
    fun toMFunctionality() = MFunctionality(
        idFunctionality, name ?: "", color ?: "", img ?: "", subFunc ?: 0, idGroup ?: 0, groupName ?: "",
        hasIniView ?: 0, type ?: 0, link ?: ""
    )
}
