// Stand-in for Mapbox's CameraUpdate: the real Mapbox library runs only on devices; this one is a rule
// that turns the stand-in map's current state into its next camera position.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.maps.MapboxMap

interface CameraUpdate {
    fun getCameraPosition(mapboxMap: MapboxMap): CameraPosition
}
