// Stand-in for Mapbox's MapboxMap: the real one drives the native renderer on devices; this one keeps
// its own model (markers, camera position, style, marker-click listener, location component) and
// redraws the stand-in MapView when it changes.
package com.mapbox.mapboxsdk.maps

import android.os.Handler
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent

class MapboxMap internal constructor(private val mapView: MapView, private val handler: Handler) {
    private val markerList = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null
    private var loadedStyle: Style? = null
    private val styleWaiters = mutableListOf<Style.OnStyleLoaded>()

    /** The markers on the map, oldest first. */
    val markers: List<Marker>
        get() = markerList.toList()

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0)
        private set

    /** The listener given to [setOnMarkerClickListener]; a tap on a marker goes to it. */
    val onMarkerClickListener: OnMarkerClickListener?
        get() = markerClickListener

    val locationComponent: LocationComponent = LocationComponent()

    internal val viewWidth: Int
        get() = mapView.width.takeIf { it > 0 } ?: mapView.resources.displayMetrics.widthPixels

    internal val viewHeight: Int
        get() = mapView.height.takeIf { it > 0 } ?: mapView.resources.displayMetrics.heightPixels

    internal val density: Float
        get() = mapView.resources.displayMetrics.density

    /** Loads the style (here: at once) and calls [callback] and every pending getStyle on the main looper. */
    @JvmOverloads
    fun setStyle(uri: String, callback: Style.OnStyleLoaded? = null) {
        val style = Style(uri)
        loadedStyle = null
        handler.post {
            loadedStyle = style
            callback?.onStyleLoaded(style)
            val waiting = styleWaiters.toList()
            styleWaiters.clear()
            waiting.forEach { it.onStyleLoaded(style) }
        }
    }

    /** Calls back now when a style is loaded, else once setStyle has loaded one. */
    fun getStyle(callback: Style.OnStyleLoaded) {
        val style = loadedStyle
        if (style != null) callback.onStyleLoaded(style) else styleWaiters.add(callback)
    }

    fun addMarker(markerOptions: MarkerOptions): Marker {
        val position = checkNotNull(markerOptions.markerPosition) { "MarkerOptions needs a position" }
        val marker = Marker(position, markerOptions.markerTitle)
        markerList.add(marker)
        mapView.invalidate()
        return marker
    }

    fun removeMarker(marker: Marker) {
        if (markerList.remove(marker)) mapView.invalidate()
    }

    /** Removes every marker. */
    fun clear() {
        markerList.clear()
        mapView.invalidate()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.getCameraPosition(this)
        mapView.invalidate()
    }

    /** Ends where the real animation would end; there is no animation to watch. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    internal fun onDestroy() {
        styleWaiters.clear()
        loadedStyle = null
    }

    fun interface OnMarkerClickListener {
        /** Returns true when the click was handled. */
        fun onMarkerClick(marker: Marker): Boolean
    }
}
