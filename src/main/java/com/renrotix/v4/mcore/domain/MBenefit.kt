/*
 * Serializable benefit with a title, an image string and a list of MBenefitContent sections.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefit(
    val title: String = "",
    val image: String = "",
    val benefits: List<MBenefitContent> = emptyList()
) : Serializable
