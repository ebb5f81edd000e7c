/*
 * Moshi-decoded JSON describing one supplier location for a doctor, converted to the MHealthCenter
 * domain object.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MHealthCenter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MHealthCenterDTO(
    @Json(name = "iddoctorsupplier") val idDoctorSupplier: Long?,
    val cmp: String?,
    @Json(name = "idsupplier") val idSupplier: Long?,
    val supplier: String?,
    @Json(name = "idlocation") val idLocation: Long?,
    val latitude: String?,
    val longitude: String?,
) {
    /**
     * Null ids become -1 and null text becomes ""; latitude and longitude stay unparsed strings,
     * so a missing coordinate reaches the domain as "".
     */
    fun toHealthCenter() = MHealthCenter(
        idDoctorSupplier ?: -1,
        cmp ?: "",
        idSupplier ?: -1,
        supplier ?: "",
        idLocation ?: -1,
        latitude ?: "",
        longitude ?: ""
    )
}
