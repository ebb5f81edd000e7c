// Stand-in for Mapbox's RenderMode: the real Mapbox library runs only on devices; these are the
// render-mode values the stand-in LocationComponent records.
package com.mapbox.mapboxsdk.location.modes

object RenderMode {
    /** The user's location is drawn as a plain dot. */
    const val NORMAL = 0
}
