/*
 * Non-null, Serializable document attached to a plan; the no-arg constructor leaves all four
 * fields empty.
 */
package com.renrotix.mmodules.mdownloadplans.data

import java.io.Serializable

data class MDownloadPlanDocument(
    val link: String,
    val image: String,
    val title: String,
    val description: String,
) : Serializable {
    constructor() : this("", "", "", "")
}
