// Stand-in for Google Play services' LocationServices: the real fused location service lives in the
// Play services app on devices; this one hands out a client backed by Android's LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}
