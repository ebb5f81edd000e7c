// Stand-in for Mapbox's CameraMode: the real Mapbox library runs only on devices; these are the
// camera-mode values the stand-in LocationComponent records.
package com.mapbox.mapboxsdk.location.modes

object CameraMode {
    /** The camera does not follow the user's location. */
    const val NONE = 0

    /** The camera follows the user's location. */
    const val TRACKING = 1
}
