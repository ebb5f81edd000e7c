package com.renrotix.mmodules.health.common.data

/**
 * A device position, as the location updates report it.
 */
data class MLocation(
    val latitude: Double,
    val longitude: Double,
)
