/*
 * Holds one supplier's start and end hours for a numbered day. The empty constructor sets every id
 * and the day to -1.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MSchedules(
    val idSchedule: Long,
    val cmp: String,
    val idSupplier: Long,
    val startHour: String,
    val endHour: String,
    val day: Int,
) : Serializable {
    constructor() : this(
        -1L,
        "",
        -1,
        "",
        "",
        -1
    )
}
