/*
 * Moshi's generated adapter decodes the lowercase JSON keys into this all-nullable DTO.
 * toAverageClinics then builds the non-null MAverageClinics model from it. Missing strings become
 * empty and missing integers become 0. Each range object present is converted through
 * MAverageRangesDTO.toAverageRanges, and each missing one becomes a no-argument MAverageRanges().
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageClinics
import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAverageClinicsDTO(
    val service: String?,
    @Json(name = "avgdeductiblelima") val avgDeductibleLima: Int?,
    @Json(name = "avgcoveredlima") val avgCoveredLima: Int?,
    @Json(name = "avgdeductibleprov") val avgDeductibleProv: Int?,
    @Json(name = "avgcoveredprov") val avgCoveredProv: Int?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "avgdeductiblelimanew") val avgDeductibleLimaNew: MAverageRangesDTO?,
    @Json(name = "avgcoveredlimanew") val avgCoveredLimaNew: MAverageRangesDTO?,
    @Json(name = "avgdeductibleprovnew") val avgDeductibleProvNew: MAverageRangesDTO?,
    @Json(name = "avgcoveredprovnew") val avgCoveredProvNew: MAverageRangesDTO?
) : Serializable {
    /**
     * Each field is defaulted on its own, so a response carrying only the flat averages still
     * gives a complete model. For example, avgdeductiblelima = 120 with no avgdeductiblelimanew
     * yields 120 plus a default range object. Arguments are positional and must follow the
     * MAverageClinics constructor order.
     */
    fun toAverageClinics(): MAverageClinics{
        return MAverageClinics(
            this.service ?: "",
            this.avgDeductibleLima ?: 0,
            this.avgCoveredLima ?: 0,
            this.avgDeductibleProv ?: 0,
            this.avgCoveredProv ?: 0,
            this.currency ?: "",
            this.avgDeductibleLimaNew?.toAverageRanges() ?: MAverageRanges(),
            this.avgCoveredLimaNew?.toAverageRanges() ?: MAverageRanges(),
            this.avgDeductibleProvNew?.toAverageRanges() ?: MAverageRanges(),
            this.avgCoveredProvNew?.toAverageRanges() ?: MAverageRanges(),
            )
    }
}
