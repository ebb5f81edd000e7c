/*
 * Serializable averages for one service: deductible and covered amounts for Lima and Prov, each
 * given both as an Int and as an MAverageRanges, with currency alongside.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageClinics(
    val service: String = "",
    val avgDeductibleLima: Int = 0,
    val avgCoveredLima: Int = 0,
    val avgDeductibleProv: Int = 0,
    val avgCoveredProv: Int = 0,
    val currency: String = "",
    val avgDeductibleLimaNew: MAverageRanges = MAverageRanges(),
    val avgCoveredLimaNew: MAverageRanges = MAverageRanges(),
    val avgDeductibleProvNew: MAverageRanges = MAverageRanges(),
    val avgCoveredProvNew: MAverageRanges = MAverageRanges()
) : Serializable
