/*
 * Moshi decodes one service's average-deductible JSON, including an optional nested range object,
 * into this DTO. toAverageDeductible maps it to the non-null MAverageDeductible model.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageDeductible
import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageDeductibleDTO(
    @Json(name = "idservice") val idService: String?,
    val service: String?,
    @Json(name = "avgdeductible") val avgDeductible: Int?,
    @Json(name = "deductiblenew") val deductibleNew: MAverageRangesDTO?
) : Serializable {
    /**
     * Null strings and numbers get the same defaults as MAverageCoveredDTO. A missing
     * deductiblenew becomes a no-argument MAverageRanges() instead of null.
     */
    fun toAverageDeductible(): MAverageDeductible {
        return MAverageDeductible(
            this.idService ?: "-1",
            this.service ?: "",
            this.avgDeductible ?: 0,
            this.deductibleNew?.toAverageRanges() ?: MAverageRanges()
        )
    }
}
