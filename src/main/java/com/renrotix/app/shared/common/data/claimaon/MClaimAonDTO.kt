/*
 * Moshi-parsed claim whose toClaim copies reglamo into the claim field and maps each format
 * through toFormat, replacing a null url, text, type or list with empty, -1 or an empty list.
 */
package com.renrotix.app.shared.common.data.claimaon

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MClaimAonDTO(
    val url: String? = "",
    val reglamo: String? = "",
    val tipo: Int? = -1,
    val formatos: List<MClaimAonFormatDTO>? = listOf()
) : Serializable {
    fun toClaim() = MClaimAon(
        url ?: "",
        reglamo ?: "",
        tipo ?: -1,
        formatos?.map { it.toFormat() } ?: listOf()
    )
}
