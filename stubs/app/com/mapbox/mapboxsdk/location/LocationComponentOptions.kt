// Stand-in for Mapbox's LocationComponentOptions: the real Mapbox library runs only on devices; this
// one records how the user's location would be drawn.
package com.mapbox.mapboxsdk.location

import android.content.Context

class LocationComponentOptions private constructor(val pulseEnabled: Boolean) {

    class Builder internal constructor() {
        private var pulseEnabled = false

        fun pulseEnabled(pulseEnabled: Boolean): Builder = apply { this.pulseEnabled = pulseEnabled }

        fun build(): LocationComponentOptions = LocationComponentOptions(pulseEnabled)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder()
    }
}
