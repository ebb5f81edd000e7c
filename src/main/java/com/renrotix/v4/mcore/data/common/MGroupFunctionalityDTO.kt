/*
 * Moshi-generated DTO for a functionality group; conversion replaces null fields with 0 or an
 * empty name and passes an empty list as the last argument.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.domain.MGroupFunctionality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MGroupFunctionalityDTO(
    @Json(name = "idfunctionalitygroup") val idGroupFunctionality: Long,
    @Json(name = "idowner") val idOwner: Int?,
    val name: String?,
    val state: Int?,
) {
    constructor() : this(-1L, -1, "", -1)

    fun toGroupFunctionality() = MGroupFunctionality(
        idGroupFunctionality,
        idOwner ?: 0,
        name.orEmpty(),
        state ?: 0,
        listOf()
    )
}
