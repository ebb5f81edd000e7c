// Part of the Mapbox stand-in (the real library projects with native code): the Web Mercator sums
// shared by the stand-in's camera updates and its MapView drawing. Not a Mapbox class.
package com.mapbox.mapboxsdk.geometry

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

internal object Mercator {
    /** Side of the whole world at zoom 0, in dp. */
    const val TILE_SIZE = 512.0
    const val MIN_ZOOM = 0.0
    const val MAX_ZOOM = 25.5
    private const val MAX_LATITUDE = 85.05112878

    /** Longitude to a fraction of the world's width (0 at 180°W, 1 at 180°E). */
    fun x(longitude: Double): Double = (longitude + 180.0) / 360.0

    /** Latitude to a fraction of the world's height (0 at the top, 1 at the bottom). */
    fun y(latitude: Double): Double {
        val rad = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        return (1.0 - ln(tan(PI / 4 + rad / 2)) / PI) / 2.0
    }

    /** Inverse of [y]. */
    fun latitude(y: Double): Double = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y))))

    /** Inverse of [x]. */
    fun longitude(x: Double): Double = x * 360.0 - 180.0

    /** Width of the whole world in pixels at [zoom]. */
    fun worldSize(zoom: Double, density: Float): Double = TILE_SIZE * density * 2.0.pow(zoom)

    fun clampZoom(zoom: Double): Double = if (zoom.isNaN()) MAX_ZOOM else zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)
}
