/*
 * Serializable health-center record. toProvider turns it into an MProvider that keeps the
 * supplier, location and coordinates.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MHealthCenter(
    val idDoctorSupplier: Long,
    val cmp: String,
    val idSupplier: Long,
    val supplier: String,
    val idLocation: Long,
    val latitude: String,
    val longitude: String
) : Serializable {
    /**
     * Placeholder instance: every id is -1 and every string is empty.
     */
    constructor() : this(
        idDoctorSupplier = -1L,
        cmp = "",
        idSupplier = -1L,
        supplier = "",
        idLocation = -1L,
        latitude = "",
        longitude = ""
    )

    /**
     * All arguments are positional, so their order must match MProvider's constructor.
     * idDoctorSupplier and cmp are dropped, and the other slots get -1, 0, 0.0, empty strings or
     * an empty list.
     */
    fun toProvider() = MProvider(
        idSupplier,
        -1L,
        supplier,
        "",
        "",
        "",
        "",
        idLocation,
        latitude,
        longitude,
        "",
        "",
        "",
        0.0,
        -1,
        -1,
        "",
        emptyList(),
        "",
        0,
        0,
        "",
        ""
    )
}
