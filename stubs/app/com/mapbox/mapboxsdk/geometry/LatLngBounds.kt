// Stand-in for Mapbox's LatLngBounds: the real Mapbox library runs only on devices; this one is the
// smallest latitude/longitude box holding the points given to its Builder.
package com.mapbox.mapboxsdk.geometry

class LatLngBounds private constructor(
    val latNorth: Double,
    val latSouth: Double,
    val lonEast: Double,
    val lonWest: Double,
) {
    /** The middle of the box on the map (Web Mercator), as the camera would centre it. */
    val center: LatLng
        get() = LatLng(
            Mercator.latitude((Mercator.y(latNorth) + Mercator.y(latSouth)) / 2),
            (lonEast + lonWest) / 2,
        )

    override fun toString() = "LatLngBounds(N=$latNorth, S=$latSouth, E=$lonEast, W=$lonWest)"

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(latLng: LatLng): Builder = apply { points.add(latLng) }

        /** Like the real builder, it needs at least two points to make a box. */
        fun build(): LatLngBounds {
            check(points.size >= 2) { "Cannot create a LatLngBounds from ${points.size} point(s); at least 2 are needed" }
            return LatLngBounds(
                points.maxOf { it.latitude },
                points.minOf { it.latitude },
                points.maxOf { it.longitude },
                points.minOf { it.longitude },
            )
        }
    }
}
