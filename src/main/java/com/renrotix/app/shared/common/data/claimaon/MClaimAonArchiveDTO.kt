/*
 * Moshi-parsed archive record whose toArchive copies url, nombre_archivo and tipo into
 * MClaimAonArchive, replacing each null with an empty string or -1.
 */
package com.renrotix.app.shared.common.data.claimaon

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MClaimAonArchiveDTO(
    val url: String? = "",
    val nombre_archivo: String? = "",
    val tipo: Int? = -1,
) : Serializable {
    fun toArchive() = MClaimAonArchive(
        url ?: "",
        nombre_archivo ?: "",
        tipo ?: -1
    )
}
