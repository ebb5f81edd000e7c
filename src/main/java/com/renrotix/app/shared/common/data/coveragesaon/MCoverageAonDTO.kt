/*
 * Parses one coverage item from JSON into the non-null MCoverageAon that
 * MCoverageAonAllDTO.toItem() collects.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MCoverageAonDTO(
    val imagen              : String?   = "",
    val titulo              : String?   = "",
    val nombre_plan         : String?   = "",
    val cobertura_maxima    : String?   = "",
    val detalle_cobertura   : List<MCoverageAonDetailDTO>? = emptyList()
): Serializable {
    /**
     * Moshi's generated adapter uses the constructor defaults only when a key is absent, so these
     * elvis checks handle explicit JSON nulls: {"titulo": null} gives title "", and detail items
     * go through toCoverageDetail().
     */
    fun toCoverage() : MCoverageAon {
        return MCoverageAon(
            image           = this.imagen ?: "",
            title           = this.titulo ?: "",
            planName        = this.nombre_plan ?: "",
            maxCoverage     = this.cobertura_maxima ?: "",
            detail          = this.detalle_cobertura?.map { it.toCoverageDetail() } ?: emptyList()
        )
    }
}
