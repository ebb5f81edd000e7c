/*
 * Moshi JSON model of a specialty, converted to the domain MSpecialty.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MSpecialty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSpecialtyDTO(
    @Json(name = "idspecialty") val specialtyId: Long?,
    @Json(name = "idsupplier") val providerId: Long?,
    val specialty: String?,
    @Json(name = "numdocs") val docs: Int?
) {
    /**
     * A null id maps to -1, a null name to "" and a null docs count to 0.
     */
    fun toSpecialty(): MSpecialty =
        MSpecialty(specialtyId ?: -1, providerId ?: -1, specialty ?: "", docs ?: 0)
}
