/*
 * Serializable holder for five header labels, each defaulting to an empty string.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitCoverageHeader(
    val column1:String = "",
    val column2:String = "",
    val column3:String = "",
    val column4:String = "",
    val column5:String = ""
) : Serializable
