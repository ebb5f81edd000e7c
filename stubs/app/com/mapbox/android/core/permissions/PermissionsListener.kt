// Stand-in for Mapbox's PermissionsListener (mapbox-android-core): told by the stand-in
// PermissionsManager whether the location permission was granted.
package com.mapbox.android.core.permissions

interface PermissionsListener {
    fun onExplanationNeeded(permissionsToExplain: List<String?>?)

    fun onPermissionResult(granted: Boolean)
}
