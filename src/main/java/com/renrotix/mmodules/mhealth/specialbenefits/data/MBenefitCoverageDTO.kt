/*
 * One coverage-table row of five optional Moshi-parsed cells, converted into the domain
 * MBenefitCoverage.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBenefitCoverageDTO(
    @Json(name = "val_1") val val_1: String?,
    @Json(name = "val_2") val val_2: String?,
    @Json(name = "val_3") val val_3: String?,
    @Json(name = "val_4") val val_4: String?,
    @Json(name = "val_5") val val_5: String?
) {
    /**
     * Each null cell maps to an empty string, so the domain row holds five non-null values in
     * fixed order.
     */
    fun toBenefitCoverage(): MBenefitCoverage = MBenefitCoverage(
        value1 = val_1.orEmpty(),
        value2 = val_2.orEmpty(),
        value3 = val_3.orEmpty(),
        value4 = val_4.orEmpty(),
        value5 = val_5.orEmpty()
    )
}
