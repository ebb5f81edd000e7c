/*
 * Serializable format tying company and insurer ids, both defaulting -1, to categories.
 */
package com.renrotix.app.shared.common.data.claimaon

import java.io.Serializable

data class MClaimAonFormat(
    val companyId: Long = -1L,
    val insurerId: Long = -1L,
    val category: List<MClaimAonCategory> = listOf()
) : Serializable
