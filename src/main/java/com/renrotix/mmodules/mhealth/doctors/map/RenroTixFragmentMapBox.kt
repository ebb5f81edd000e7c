/*
 * Base fragment for Mapbox screens: it starts Mapbox with a token, keeps the map passed to it,
 * turns drawables and views into bitmaps for the map style, and shows the user's location.
 * Location works as a loop. enableLocationComponent either turns on the location component or asks
 * for permission. The answer goes through onRequestPermissionsResult to the PermissionsManager,
 * which calls onPermissionResult, and that calls enableLocationComponent again with the loaded
 * style. Call setMapBox first, because every map call is skipped while mapBoxMap is null.
 */
package com.renrotix.mmodules.mhealth.doctors.map

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Toast

import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

import java.util.HashMap

abstract class RenroTixFragmentMapBox : RenrotixFragment(), PermissionsListener {

    /**
     * Null until setMapBox is called; enableLocationComponent, onPermissionResult and
     * setImageGenResults reach it with ?. and do nothing before then.
     */
    var mapBoxMap: MapboxMap? = null
    var permissionsManager: PermissionsManager? = null

    var source: GeoJsonSource? = null
    var featureCollection: FeatureCollection? = null

    fun initMapBox(tokenMapBox: String) {
        Mapbox.getInstance(requireContext(), tokenMapBox)
    }

    fun setMapBox(mapBox: MapboxMap){
        mapBoxMap = mapBox
    }

    fun getBitmapFactory(drawablePng: Int): Bitmap {
        return BitmapFactory.decodeResource(requireActivity().resources, drawablePng)
    }

    object SymbolGenerator {
        fun generate(view: View): Bitmap {
            // A size of 0 with UNSPECIFIED puts no limit on the view, so it measures to its
            // content; a label that wants 120x40 px gives a 120x40 bitmap.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)
            val measuredWidth: Int = view.measuredWidth
            val measuredHeight: Int = view.measuredHeight
            // Layout gives the view bounds equal to its measured size, and draw uses those bounds.
            view.layout(0, 0, measuredWidth, measuredHeight)
            // createBitmap throws if the view measured to zero width or height.
            val bitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            // Starts transparent so only the view's own pixels show on the map.
            bitmap.eraseColor(Color.TRANSPARENT)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }

    fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            // Get an instance of the component
            val component: LocationComponent? = mapBoxMap?.locationComponent
            // Activate with options
            val option = LocationComponentOptions.builder(requireContext()).pulseEnabled(true).build()
            // component is null only when mapBoxMap is not set, and then nothing is turned on.
            if (component != null) {
                component.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        requireContext(),
                        loadedMapStyle
                    ).locationComponentOptions(option).build()
                )
            }
            // Enable to make component visible
            if (component != null) {
                component.isLocationComponentEnabled = true
            }
            // Set the component's camera mode
            if (component != null) {
                // TRACKING keeps the camera following each new location.
                component.cameraMode = CameraMode.TRACKING
            }
            if (component != null) {
                component.renderMode = RenderMode.NORMAL
            }
        } else {
            // Kept in a field so onRequestPermissionsResult can forward the result to it. This
            // fragment asks, so that the result comes back to it and not only to the activity,
            // with the request code that PermissionsManager answers to (0).
            permissionsManager = PermissionsManager(this)
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Before asking, only the permissions that need a rationale go to onExplanationNeeded;
            // if that list is empty it is not called.
            permissions.filter { shouldShowRequestPermissionRationale(it) }.takeIf { it.isNotEmpty() }?.let { onExplanationNeeded(it) }
            requestPermissions(permissions, 0)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // permissionsManager is set only after this fragment has asked for permission; before that
        // the result is dropped.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String?>?) {
        Toast.makeText(requireContext(), "user location permission explanation", Toast.LENGTH_LONG).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // getStyle waits for the style to load, then enableLocationComponent runs again and
            // now takes the granted branch.
            mapBoxMap?.getStyle { enableLocationComponent(it) }
        } else {
            Toast.makeText(requireContext(), "user location permission not granted", Toast.LENGTH_LONG).show()
        }
    }

    fun setImageGenResults(imageMap: HashMap<String, Bitmap>) {
        // Each bitmap is added to the loaded style under its map key, which is the name used to
        // look the image up.
        mapBoxMap?.getStyle { style ->
            style.addImages(imageMap)
        }
    }

}
