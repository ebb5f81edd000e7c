/*
 * Groups one supplier's schedules under its id; the empty constructor uses id -1.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MDoctorSchedules(
    val idSupplier: Long,
    val suppliers: String,
    val schedules: List<MSchedules>
) : Serializable {
    constructor() : this(
        -1L, "", listOf()
    )
}
