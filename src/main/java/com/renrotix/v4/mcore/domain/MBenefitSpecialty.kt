/*
 * Groups MBenefitCoverage rows with a subtitle, description and header labels; every field
 * defaults to empty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitSpecialty(
    val subTitle:String = "",
    val description:String = "",
    val data:List<MBenefitCoverage> = listOf(),
    val headers:MBenefitCoverageHeader = MBenefitCoverageHeader()
) : Serializable
