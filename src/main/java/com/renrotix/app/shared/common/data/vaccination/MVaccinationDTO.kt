package com.renrotix.app.shared.common.data.vaccination

import com.squareup.moshi.JsonClass

/**
 * The data transfer object representing the data served by the mobile API.
 * @property title The title.
 * @property title_color The title color.
 * @property descripcion_1 The first description text.
 * @property imagen The image.
 * @property descripicion_2 The second description text.
 * @property email The mail address.
 * @property descripicion_3 The third description text.
 * @property descripicion_4 The fourth description text.
 * @property descripicion_4_color The fourth description text color.
 */
@JsonClass(generateAdapter = true)
data class MVaccinationDTO(
    val title: String? = "",
    val title_color: String? = "",
    val descripcion_1: String? = "",
    val imagen: String? = "",
    val descripicion_2: String? = "",
    val email: String? = "",
    val descripicion_3: String? = "",
    val descripicion_4: String? = "",
    val descripicion_4_color: String? = ""
) {
    /**
     * Maps the DTO to local [MVaccination].
     * @return The mapped entity.
     */
    fun toVaccination(): MVaccination {
        // Property names have no @Json annotation, so each name is the exact JSON key Moshi reads,
        // and renaming one stops that field from parsing. Every null string becomes "", so
        // MVaccination never holds nulls.
        return MVaccination(
            title ?: "",
            title_color ?: "",
            descripcion_1 ?: "",
            imagen ?: "",
            descripicion_2 ?: "",
            email ?: "",
            descripicion_3 ?: "",
            descripicion_4 ?: "",
            descripicion_4_color ?: ""
        )
    }
}
