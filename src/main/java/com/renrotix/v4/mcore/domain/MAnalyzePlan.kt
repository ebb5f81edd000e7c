/*
 * Serializable bundle of five typed lists (deductibles, covered, attention net, clinic averages,
 * clinic totals); the no-arg form leaves every list empty rather than null.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAnalyzePlan(
    val averageDeductibles: List<MAverageDeductible>,
    val averageCovered: List<MAverageCovered>,
    val attentionNet: List<MAttentionNet>,
    val averageClinics: List<MAverageClinics>,
    val totalClinics: List<MTotalClinics>
) : Serializable {
    constructor() : this(
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList()
    )
}
