/*
 * Moshi-parsed affiliate data converted to the non-null MAffiliateInfo domain model.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MAffiliateInfoDTO(
    val idaffiliate: String?,
    val image: String?,
    val state: Int?,
    val cel: String? = "",
) {
    constructor() : this("", "", -1, "")

    /**
     * Nulls become empty strings; a null state becomes -1, as in the no-arg constructor.
     */
    fun toAffiliateInfo() = MAffiliateInfo(
        id = idaffiliate.orEmpty(),
        image = image.orEmpty(),
        state = state ?: -1,
        cellPhone = cel.orEmpty(),
    )
}
