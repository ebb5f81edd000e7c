/*
 * Carries an exclusion as Moshi parses it, with every field nullable, and converts it to
 * MExclusion.
 */
package com.renrotix.mmodules.exclusions.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MExclusionDTO(
    val titulo_seccion: String?,
    val titulo_contenido: String?,
    val contenido_seccion: List<MExclusionSectionDTO>?,
) {
    /**
     * Null strings become empty, and a null section list becomes an empty list.
     */
    fun toExclusion(): MExclusion {
        return MExclusion(
            title = titulo_seccion ?: "",
            content = titulo_contenido ?: "",
            section = contenido_seccion?.map { it.toExclusionSection() } ?: emptyList(),
        )
    }
}
