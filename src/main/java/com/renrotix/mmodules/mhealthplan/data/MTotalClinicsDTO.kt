/*
 * Moshi-parsed clinic totals, converted to the domain MTotalClinics with null fields given
 * defaults.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MTotalClinics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MTotalClinicsDTO(
    @Json(name = "idsupplier") val idSupplier: String?,
    val covered: String?,
    val deductible: String?
) : Serializable {

    /**
     * A null idSupplier becomes "-1", and null covered or deductible become empty strings.
     */
    fun toTotalClinics(): MTotalClinics {
        return MTotalClinics(
            idSupplier = this.idSupplier ?: "-1",
            covered = this.covered.orEmpty(),
            deductible = this.deductible.orEmpty()
        )
    }
}
