// Stand-in for Mapbox's CameraUpdateFactory: the real Mapbox library runs only on devices; these
// updates compute the new camera position themselves (Web Mercator, from the map view's size).
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.Mercator
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.min

object CameraUpdateFactory {

    /** Moves to [cameraPosition]; a position without a target keeps the current one. */
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = object : CameraUpdate {
        override fun getCameraPosition(mapboxMap: MapboxMap) = CameraPosition(
            cameraPosition.target ?: mapboxMap.cameraPosition.target,
            Mercator.clampZoom(cameraPosition.zoom),
        )
    }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate = object : CameraUpdate {
        override fun getCameraPosition(mapboxMap: MapboxMap) = CameraPosition(latLng, Mercator.clampZoom(zoom))
    }

    /** Centres [bounds] at the highest zoom that shows all of it inside the view less [padding] px per side. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = object : CameraUpdate {
        override fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition {
            val width = (mapboxMap.viewWidth - 2 * padding).coerceAtLeast(1)
            val height = (mapboxMap.viewHeight - 2 * padding).coerceAtLeast(1)
            val spanX = abs(Mercator.x(bounds.lonEast) - Mercator.x(bounds.lonWest))
            val spanY = abs(Mercator.y(bounds.latSouth) - Mercator.y(bounds.latNorth))
            // World width in pixels that makes the box fit; an empty span fits at any zoom (clamped to the maximum).
            val worldSize = min(width / spanX, height / spanY)
            val zoom = ln(worldSize / (Mercator.TILE_SIZE * mapboxMap.density)) / ln(2.0)
            return CameraPosition(bounds.center, Mercator.clampZoom(zoom))
        }
    }
}
