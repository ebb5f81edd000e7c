// Stand-in for Google Play services' LocationResult: the real fused location service lives in the Play
// services app on devices; this one is the batch of locations the stand-in client delivers, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult private constructor(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(locations: List<Location>): LocationResult = LocationResult(locations.toList())
    }
}
