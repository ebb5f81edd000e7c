/*
 * Serializable average deductible for one service, as an Int defaulting to -1 plus an
 * MAverageRanges.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageDeductible(
    val idService: String = "-1",
    val service: String = "",
    val avgDeductible: Int = -1,
    val deductibleNew: MAverageRanges = MAverageRanges()
) : Serializable
