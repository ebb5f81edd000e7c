/*
 * Parses the JSON for one plan's coverages and turns it into MCoverageAonAll through toItem().
 */
package com.renrotix.app.shared.common.data.coveragesaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MCoverageAonAllDTO(
    val idplan          : Long?      = -1L,
    val idaseguradora   : Long?      = -1L,
    val coberturas      : List<MCoverageAonDTO>? = emptyList()
): Serializable{
    /**
     * A null idplan or idaseguradora becomes -1L and a null coberturas becomes an empty list; each
     * coverage is converted by MCoverageAonDTO.toCoverage(), so one call converts the whole nested
     * structure.
     */
    fun toItem() : MCoverageAonAll {
        return MCoverageAonAll(
            planId          = this.idplan?.toLong() ?: -1L,
            insurerId       = this.idaseguradora?.toLong() ?: -1L,
            detail          = this.coberturas?.map { it.toCoverage() } ?: emptyList()
        )
    }
}
