// Stand-in for Mapbox's PermissionsManager (mapbox-android-core, shipped with the device-only Mapbox
// library): checks and asks for the location permissions through Android's own permission API.
package com.mapbox.android.core.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsManager(private val listener: PermissionsListener?) {

    /** Asks for fine and coarse location; the answer comes back through [onRequestPermissionsResult]. */
    fun requestLocationPermissions(activity: Activity) {
        val toExplain = LOCATION_PERMISSIONS.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (toExplain.isNotEmpty()) listener?.onExplanationNeeded(toExplain)
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_PERMISSIONS_REQUEST_CODE)
    }

    /** Tells the listener whether any location permission was granted, for this manager's request only. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode != LOCATION_PERMISSIONS_REQUEST_CODE) return
        listener?.onPermissionResult(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 0
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** True when fine or coarse location is granted. */
        @JvmStatic
        fun areLocationPermissionsGranted(context: Context): Boolean = LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
