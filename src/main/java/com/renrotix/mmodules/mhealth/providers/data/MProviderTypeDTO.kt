/*
 * Moshi DTO for a provider type. Both fields are nullable, so JSON with missing or null values
 * still parses.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MProviderType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MProviderTypeDTO(
    @Json(name = "idsuppliertype") val id: Int?,
    @Json(name = "name") val name: String?
) {
    /**
     * A null id becomes 0, and a null name becomes an empty string.
     */
    fun toProviderType() = MProviderType(
        id = id ?: 0,
        name = name.orEmpty()
    )
}
