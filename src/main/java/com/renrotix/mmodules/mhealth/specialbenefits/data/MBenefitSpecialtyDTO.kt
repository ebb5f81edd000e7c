/*
 * One specialty table inside a benefit section, with subtitle, description, optional column
 * headings and coverage rows, all converted into the domain MBenefitSpecialty.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverageHeader
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBenefitSpecialtyDTO(
    @Json(name = "sub_titulo")
    val subTitle: String?,

    @Json(name = "descripcion")
    val description: String?,

    @Json(name = "cabeceras_lista")
    val headers: MBenefitCoverageHeaderDTO?,

    @Json(name = "lista")
    val lista: List<MBenefitCoverageDTO>? = emptyList()
) {
    /**
     * An explicit JSON null skips the emptyList default, so rows still pass through orEmpty, and
     * missing headers fall back to a default MBenefitCoverageHeader.
     */
    fun toBenefitSpecialty(): MBenefitSpecialty = MBenefitSpecialty(
        subTitle = subTitle.orEmpty(),
        description = description.orEmpty(),
        data = lista?.map { it.toBenefitCoverage() } .orEmpty(),
        headers = headers?.toBenefitCoverageHeader() ?: MBenefitCoverageHeader()
    )
}
