// Stand-in for Mapbox's MarkerOptions: the real Mapbox library runs only on devices; this one just
// collects a marker's position and title for the stand-in MapboxMap.addMarker.
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

class MarkerOptions {
    internal var markerPosition: LatLng? = null
        private set
    internal var markerTitle: String? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { markerPosition = position }

    fun title(title: String?): MarkerOptions = apply { markerTitle = title }
}
