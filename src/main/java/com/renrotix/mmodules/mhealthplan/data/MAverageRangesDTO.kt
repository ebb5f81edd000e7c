/*
 * Holds the two integer lists of a range object, and the other DTOs use it to build
 * MAverageRanges.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.domain.MAverageRanges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import kotlin.collections.emptyList

@JsonClass(generateAdapter = true)
data class MAverageRangesDTO(
    @Json(name = "leyend") val legend: List<Int>?,
    @Json(name = "minmax") val minMax: List<Int>?
) : Serializable {
    /**
     * A null list becomes an empty list.
     */
    fun toAverageRanges(): MAverageRanges {
        return MAverageRanges(
            legend = this.legend ?: emptyList(),
            minMax = this.minMax ?: emptyList(),
        )
    }
}
