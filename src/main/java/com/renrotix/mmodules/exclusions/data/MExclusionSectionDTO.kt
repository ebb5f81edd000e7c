/*
 * Carries a section as Moshi parses it and maps it to MExclusionSection.
 */
package com.renrotix.mmodules.exclusions.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MExclusionSectionDTO(
    val inciso: String?,
    val identificador: String?,
) {
    /**
     * Each null field becomes an empty string.
     */
    fun toExclusionSection(): MExclusionSection {
        return MExclusionSection(
            description = inciso ?: "",
            identifier = identificador ?: "",
        )
    }
}
