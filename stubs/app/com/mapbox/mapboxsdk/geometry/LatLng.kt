// Stand-in for Mapbox's LatLng: the real Mapbox library runs only on devices; this one is the same
// kind of plain value (a latitude and a longitude in degrees).
package com.mapbox.mapboxsdk.geometry

data class LatLng(val latitude: Double, val longitude: Double) {
    init {
        require(!latitude.isNaN() && latitude in -90.0..90.0) { "latitude must be between -90 and 90: $latitude" }
        require(longitude.isFinite()) { "longitude must be a finite number: $longitude" }
    }
}
