// Stand-in for Mapbox's Marker: the real one is drawn by the native map renderer on devices; this one
// is an entry in the stand-in MapboxMap's marker list (compared by identity, like the real one).
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

class Marker internal constructor(val position: LatLng, val title: String?) {
    override fun toString() = "Marker(position=$position, title=$title)"
}
