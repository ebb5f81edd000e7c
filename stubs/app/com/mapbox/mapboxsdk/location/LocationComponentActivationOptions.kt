// Stand-in for Mapbox's LocationComponentActivationOptions: the real Mapbox library runs only on
// devices; this one carries the context, the loaded style and the drawing options to
// LocationComponent.activateLocationComponent.
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(
    val context: Context,
    val style: Style,
    val locationComponentOptions: LocationComponentOptions?,
) {

    class Builder internal constructor(private val context: Context, private val style: Style) {
        private var options: LocationComponentOptions? = null

        fun locationComponentOptions(options: LocationComponentOptions?): Builder = apply { this.options = options }

        fun build(): LocationComponentActivationOptions = LocationComponentActivationOptions(context, style, options)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, fullyLoadedMapStyle: Style): Builder = Builder(context, fullyLoadedMapStyle)
    }
}
