/*
 * Serializable holder of five String values, each with a default so an instance needs no
 * arguments.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitCoverage(
    val value1: String = "",
    val value2: String = "",
    val value3: String = "",
    val value4: String = "",
    val value5: String = ""
): Serializable
