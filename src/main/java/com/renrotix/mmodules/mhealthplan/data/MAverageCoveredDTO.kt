/*
 * Moshi decodes one service's average-covered JSON into this DTO, and toAverageCovered turns it
 * into the non-null MAverageCovered model.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageCovered
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageCoveredDTO(
    @Json(name = "idservice") val idService: String?,
    val service: String?,
    @Json(name = "avgcovered") val avgCovered: Int?
) : Serializable {
    /**
     * A missing idservice becomes "-1", a missing service name becomes empty, and a missing
     * average becomes 0.
     */
    fun toAverageCovered(): MAverageCovered {
        return MAverageCovered(
            this.idService ?: "-1",
            this.service ?: "",
            this.avgCovered ?: 0
        )
    }
}
