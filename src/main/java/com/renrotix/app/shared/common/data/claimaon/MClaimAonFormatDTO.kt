/*
 * Holds the Moshi-parsed JSON for a claim format and converts it into the non-null MClaimAonFormat
 * model.
 */
package com.renrotix.app.shared.common.data.claimaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MClaimAonFormatDTO(
    val idempresa               : Long?     = -1L,
    val idaseguradora           : Long?     = -1L,
    val categorias              : List<MClaimAonCategoryDTO>? = emptyList()
): Serializable {
    /**
     * A null id becomes -1L and a null category list becomes empty; each category goes through its
     * own toCategory().
     */
    fun toFormat() : MClaimAonFormat {
        return MClaimAonFormat(
            companyId       = this.idempresa?.toLong() ?: -1L,
            insurerId       = this.idaseguradora?.toLong() ?: -1L,
            category        = this.categorias?.map { it.toCategory() } ?: emptyList()
        )
    }
}
