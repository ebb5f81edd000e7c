/*
 * Serializable pair of Int lists, legend and minMax, both empty by default.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageRanges(
    val legend: List<Int> = emptyList(),
    val minMax: List<Int> = emptyList()
) : Serializable
