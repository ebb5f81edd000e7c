package com.renrotix.mmodules.mdownloadplans.data

import java.io.Serializable

data class MDownloadPlan(
    val link: String,
    val type: Int,
    val image: String,
    val title: String,
    val description: String,
    val document: List<MDownloadPlanDocument>,
) : Serializable {
    /**
     * Empty plan with type -1.
     */
    constructor() : this("", -1, "", "", "", emptyList())
}
