/*
 * Serializable claim record; strings default empty, type -1, formats an empty list.
 */
package com.renrotix.app.shared.common.data.claimaon

import java.io.Serializable

data class MClaimAon(
    val url: String = "",
    val claim: String = "",
    val type: Int = -1,
    val formats: List<MClaimAonFormat> = listOf(),
) : Serializable
