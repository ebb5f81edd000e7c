/*
 * Converts a Moshi-parsed plan list response, whose fields may be null, into an MDownloadPlanAll
 * with non-null values.
 */
package com.renrotix.mmodules.mdownloadplans.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MDownloadPlansAllDTO(
    val data: List<MDownloadPlanDTO>? = listOf(),
    val idplan: Long? = -1,
) {
    /**
     * A missing list becomes empty and a missing idplan becomes -1.
     */
    fun toDownloadPlanAll() = MDownloadPlanAll(
        data?.map { it.toDownloadPlan() } ?: listOf(),
        idplan ?: -1,
    )
}
