/*
 * Column headings for a coverage table, read by Moshi as five optional cells and converted into
 * the domain MBenefitCoverageHeader.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverageHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBenefitCoverageHeaderDTO(
    @Json(name = "col_1") val col_1: String?,
    @Json(name = "col_2") val col_2: String?,
    @Json(name = "col_3") val col_3: String?,
    @Json(name = "col_4") val col_4: String?,
    @Json(name = "col_5") val col_5: String?
) {
    /**
     * Null headings map to empty strings, and col_1 through col_5 fill column1 through column5 in
     * the same order.
     */
    fun toBenefitCoverageHeader(): MBenefitCoverageHeader = MBenefitCoverageHeader(
        column1 = col_1.orEmpty(),
        column2 = col_2.orEmpty(),
        column3 = col_3.orEmpty(),
        column4 = col_4.orEmpty(),
        column5 = col_5.orEmpty()
    )
}
