/*
 * Moshi-parsed benefit section with a title and its specialty tables, converted into the domain
 * MBenefitContent.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBenefitContentDTO(
    @Json(name = "titulo2")
    val title: String?,

    @Json(name = "tablas")
    val data: List<MBenefitSpecialtyDTO>? = emptyList()
) {
    /**
     * A null title or table list becomes empty, and each table is converted through
     * toBenefitSpecialty.
     */
    fun toBenefitContent(): MBenefitContent = MBenefitContent(
        title = title.orEmpty(),
        data = data?.map { it.toBenefitSpecialty() }.orEmpty()
    )
}
