/*
 * Moshi-decoded form of an indication, mapped to MMedicalRestIndication.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMedicalRestIndicationDTO(
    @Json(name = "img")
    val img: String? = "",
    @Json(name = "title")
    val title: String? = "",
) {
    /**
     * Moves the JSON "img" field into image and turns nulls into empty strings.
     */
    fun toIndication() = MMedicalRestIndication(
        image = img ?: "",
        title = title ?: ""
    )
}
