// Stand-in for Mapbox's CameraPosition: the real Mapbox library runs only on devices; this one is the
// same plain value (where the camera looks and how close), used by the stand-in MapboxMap's camera model.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

data class CameraPosition(val target: LatLng?, val zoom: Double) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 0.0

        fun target(location: LatLng?): Builder = apply { target = location }

        fun zoom(zoom: Double): Builder = apply { this.zoom = zoom }

        fun build(): CameraPosition = CameraPosition(target, zoom)
    }
}
