/*
 * Coverage set for one plan and insurer, built by MCoverageAonAllDTO.toItem(), with -1L standing
 * for a missing id.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import java.io.Serializable

data class MCoverageAonAll(
    val planId          : Long      = -1L,
    val insurerId       : Long      = -1L,
    val detail          : List<MCoverageAon> = emptyList()
): Serializable
