// Stand-in for Mapbox's LocationComponent: the real one draws the user's location with the native
// renderer on devices; this one records its activation, whether it is shown, and its camera and render
// modes. Like the real one, it must be activated before any of those is set.
package com.mapbox.mapboxsdk.location

import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode

class LocationComponent internal constructor() {
    var activationOptions: LocationComponentActivationOptions? = null
        private set

    val isLocationComponentActivated: Boolean
        get() = activationOptions != null

    var isLocationComponentEnabled: Boolean = false
        set(value) {
            checkActivated()
            field = value
        }

    var cameraMode: Int = CameraMode.NONE
        set(value) {
            checkActivated()
            field = value
        }

    var renderMode: Int = RenderMode.NORMAL
        set(value) {
            checkActivated()
            field = value
        }

    fun activateLocationComponent(activationOptions: LocationComponentActivationOptions) {
        this.activationOptions = activationOptions
    }

    private fun checkActivated() =
        check(isLocationComponentActivated) { "activateLocationComponent must be called before using the LocationComponent" }
}
