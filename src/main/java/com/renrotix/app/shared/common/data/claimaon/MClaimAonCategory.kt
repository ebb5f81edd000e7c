/*
 * Serializable category name paired with its archives, both defaulting to empty.
 */
package com.renrotix.app.shared.common.data.claimaon

import java.io.Serializable

data class MClaimAonCategory(
    val category: String = "",
    val archive: List<MClaimAonArchive> = listOf()
) : Serializable
