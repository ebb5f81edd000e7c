// Stand-in for Google Play services' LocationCallback: the real fused location service lives in the
// Play services app on devices; the stand-in client calls this with what Android's LocationManager reports.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}

    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}
