/*
 * Moshi JSON model of a service, convertible to the domain MService.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.domain.MService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MServiceDTO(
    @Json(name = "idservice") val id: Long,
    @Json(name = "service") val name: String?,
    val image: String?
) {
    constructor(): this(0, "", "")

    /**
     * A null name or image becomes an empty string, while the id is required.
     */
    fun toMService(): MService {
        return MService(id, name ?: "", image ?: "")
    }
}
