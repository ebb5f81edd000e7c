/*
 * Non-null coverage entry built by MCoverageAonDTO.toCoverage(), where a null text field becomes
 * an empty string and a null detail list becomes empty.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import java.io.Serializable

data class MCoverageAon(
    val image           : String            = "",
    val title           : String            = "",
    val planName        : String            = "",
    val maxCoverage     : String            = "",
    val detail          : List<MCoverageAonDetail> = emptyList()
): Serializable
