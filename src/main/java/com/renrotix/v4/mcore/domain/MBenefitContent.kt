/*
 * Serializable titled group of MBenefitSpecialty entries, an empty list by default.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitContent(
    val title: String = "",
    val data: List<MBenefitSpecialty> = emptyList()
) : Serializable
