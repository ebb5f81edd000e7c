/*
 * Holds one exclusion's two titles and its list of sections, serializable.
 */
package com.renrotix.mmodules.exclusions.data

import java.io.Serializable

data class MExclusion(
    val title: String = "",
    val content: String = "",
    val section: List<MExclusionSection> = emptyList(),
) : Serializable
