/*
 * Serializable file record of url, archive text and type, type defaulting -1.
 */
package com.renrotix.app.shared.common.data.claimaon

import java.io.Serializable

data class MClaimAonArchive(
    val url: String = "",
    val archive: String = "",
    val type: Int = -1
) : Serializable
