/*
 * Benefit returned by get_benefits, holding a title, an image and detail sections, converted into
 * the domain MBenefit along with its nested sections.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBenefitDTO(
    @Json(name = "titulo")
    val titulo: String?,

    @Json(name = "imagen")
    val imagen: String?,

    @Json(name = "detalle_beneficios")
    val benefits: List<MBenefitContentDTO>? = emptyList()
) {
    /**
     * Null strings and a null section list become empty values.
     */
    fun toBenefit(): MBenefit = MBenefit(
        title = titulo.orEmpty(),
        image = imagen.orEmpty(),
        benefits = benefits?.map { it.toBenefitContent() }.orEmpty()
    )
}
