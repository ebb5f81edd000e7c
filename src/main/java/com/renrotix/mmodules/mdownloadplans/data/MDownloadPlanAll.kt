/*
 * Serializable plan list plus planId, defaulting to empty and -1L.
 */
package com.renrotix.mmodules.mdownloadplans.data

import java.io.Serializable

data class MDownloadPlanAll(
    val data: List<MDownloadPlan>,
    val planId: Long,
) : Serializable {
    constructor() : this(emptyList(), -1L)
}
