/*
 * Holds the analyze-plan response that Moshi parses from JSON, as five nullable lists, and turns
 * it into the domain MAnalyzePlan by converting each entry with its own DTO method.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MAnalyzePlanDTO(
    @Json(name = "averagedeductibles") val averageDeductibles: List<MAverageDeductibleDTO>? = listOf(),
    @Json(name = "averagecovered") val averageCovered: List<MAverageCoveredDTO>? = listOf(),
    @Json(name = "attentionnet") val attentionNet: List<MAttentionNetDTO>? = listOf(),
    @Json(name = "averageclinics") val averageClinics: List<MAverageClinicsDTO>? = listOf(),
    @Json(name = "totalclinics") val totalClinics: List<MTotalClinicsDTO>? = listOf(),
) : Serializable {

    /**
     * Each list is mapped one element at a time. orEmpty turns a list sent as JSON null into an
     * empty list, so MAnalyzePlan never receives a null list; a missing key already falls back to
     * the listOf() default.
     */
    fun toAnalyzePlan() =
        MAnalyzePlan(
            averageDeductibles = averageDeductibles?.map { it.toAverageDeductible() }.orEmpty(),
            averageCovered = averageCovered?.map { it.toAverageCovered() }.orEmpty(),
            attentionNet = attentionNet?.map { it.toAttentionNet() }.orEmpty(),
            averageClinics = averageClinics?.map { it.toAverageClinics() }.orEmpty(),
            totalClinics = totalClinics?.map { it.toTotalClinics() }.orEmpty()
        )
}
