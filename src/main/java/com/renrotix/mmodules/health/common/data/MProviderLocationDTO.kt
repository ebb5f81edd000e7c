/*
 * Moshi generates the JSON adapter for this provider location record, which reads the keys
 * idlocation, idparent, location and type.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MProviderLocationDTO(
    @Json(name = "idlocation")
    val id: Int?,
    @Json(name = "idparent")
    val idParent: Int?,
    @Json(name = "location")
    val location: String?,
    @Json(name = "type")
    val type: Int?,
) {
    /**
     * Null fields become 0 for numbers and an empty string for location.
     */
    fun toProviderLocation() = MProviderLocation(
        id ?: 0, idParent ?: 0, location ?: "", type ?: 0
    )
}
