/*
 * Parses one attention-network row through a Moshi-generated adapter and turns it into the domain
 * MAttentionNet.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAttentionNet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAttentionNetDTO(
    val service: String?,
    @Json(name = "quantitylima") val quantityLima: Int?,
    @Json(name = "quantityprov") val quantityProv: Int?,
    @Json(name = "nationallevel") val nationalLevel: Int?
) : Serializable {

    /**
     * Arguments are positional, so their order must match MAttentionNet's constructor; a null
     * service becomes an empty string and null counts become 0.
     */
    fun toAttentionNet() =
        MAttentionNet(
            service.orEmpty(),
            quantityLima ?: 0,
            quantityProv ?: 0,
            nationalLevel ?: 0
        )
}
