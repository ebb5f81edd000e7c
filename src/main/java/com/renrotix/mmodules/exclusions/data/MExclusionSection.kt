/*
 * Holds one section's description and identifier, both empty strings by default.
 */
package com.renrotix.mmodules.exclusions.data

import java.io.Serializable

data class MExclusionSection(
    val description: String = "",
    val identifier: String = "",
) : Serializable
