/*
 * Moshi-parsed category whose toCategory builds MClaimAonCategory, turning a null name into empty
 * text and a null list into an empty one, converting each entry through toArchive.
 */
package com.renrotix.app.shared.common.data.claimaon

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MClaimAonCategoryDTO(
    val nombre_categoria: String? = "",
    val archivos: List<MClaimAonArchiveDTO>? = listOf()
) : Serializable {
    fun toCategory() = MClaimAonCategory(
        nombre_categoria ?: "",
        archivos?.map { it.toArchive() } ?: listOf()
    )
}
