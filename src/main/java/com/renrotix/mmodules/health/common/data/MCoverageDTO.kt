/*
 * Moshi's generated adapter maps the lowercase JSON keys onto these fields. Every field is
 * nullable, so a missing key parses to null, and toCoverage then turns each null into an empty
 * string for the domain coverage object.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MCoverage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCoverageDTO(
    val type: String?,
    @Json(name = "idplan")
    val idPlan: String?,
    val covered: String?,
    val currency: String?,
    @Json(name = "idservice")
    val idService: String?,
    val deductible: String?,
    @Json(name = "idbusiness")
    val idCompany: String?,
    @Json(name = "idlocation")
    val idLocation: String?,
    @Json(name = "idsupplier")
    val idSupplier: String?,
    val supplier: String?
) {
    /**
     * Sets all ten fields to empty strings.
     */
    constructor(): this("", "","","", "","", "", "","", "")

    fun toCoverage(): MCoverage = MCoverage(
        type ?: "",
        idPlan ?: "",
        covered ?: "",
        currency ?: "",
        idService ?: "",
        deductible ?: "",
        idCompany ?: "",
        idLocation ?: "",
        idSupplier ?: "",
        supplier ?: ""
    )
}
