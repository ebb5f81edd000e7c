/*
 * Moshi DTO for a service that has Kotlin defaults, so missing JSON fields fall back to 0 or an
 * empty string.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MServiceDTO(
    @Json(name = "idservice") val id: Long = 0,
    @Json(name = "service") val name: String? = "",
    val image: String? = ""
) {
    /**
     * An explicit JSON null for name or image is turned into an empty string here.
     */
    fun toMService() = MService(
        id = id,
        name = name.orEmpty(),
        image = image.orEmpty()
    )
}
