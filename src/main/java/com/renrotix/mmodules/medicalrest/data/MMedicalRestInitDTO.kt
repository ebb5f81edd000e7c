/*
 * Decodes the init payload with Moshi and converts it, including its nested indications, into a
 * non-null MMedicalRestInit.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMedicalRestInitDTO(
    @Json(name = "img")
    val img: String? = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "sub_title")
    val sub_title: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "indications")
    val indications: List<MMedicalRestIndicationDTO>? = emptyList()
) {
    /**
     * Absent keys take the defaults, but explicit JSON nulls fall back to empty values here; a
     * null indications list yields an empty list, otherwise each entry maps through toIndication.
     */
    fun toInit() = MMedicalRestInit(
        image = img ?: "",
        title = title ?: "",
        subTitle = sub_title ?: "",
        description = description ?: "",
        indications = indications?.map { it.toIndication() } ?: emptyList()
    )
}
