// Stand-in for Mapbox's OnMapReadyCallback: the real Mapbox library runs only on devices; the stand-in
// MapView calls this with its MapboxMap once the view has been created.
package com.mapbox.mapboxsdk.maps

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
