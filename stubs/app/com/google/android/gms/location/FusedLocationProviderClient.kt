// Stand-in for Google Play services' FusedLocationProviderClient: the real one talks to the fused
// location service in the Play services app on devices; this one is backed by Android's LocationManager
// (so Robolectric's ShadowLocationManager can set the location). Like the real one it needs the fine or
// coarse location permission; without it the returned tasks fail with a SecurityException.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val registrations = HashMap<LocationCallback, Registration>()

    /** The newest last-known location of all providers; the result is null when there is none. */
    val lastLocation: Task<Location>
        get() = try {
            Tasks.forResult<Location>(newestKnownLocation())
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    /**
     * Listens to the providers that [request]'s priority calls for and reports to [callback] on
     * [looper] (the calling thread's, else the main one): first the availability and the last known
     * location, then each update. A new request for the same callback replaces the old one.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        stop(callback)
        val handler = Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper())
        val registration = Registration(callback, providersFor(request.priority))
        return try {
            checkPermission()
            registration.providers.forEach {
                locationManager.requestLocationUpdates(it, request.interval, 0f, registration, handler.looper)
            }
            registrations[callback] = registration
            handler.post(registration::reportCurrent)
            Tasks.forResult<Void>(null)
        } catch (e: SecurityException) {
            locationManager.removeUpdates(registration)
            Tasks.forException(e)
        }
    }

    /** Stops the updates to [callback]; nothing more reaches it, not even already posted reports. */
    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        stop(callback)
        return Tasks.forResult<Void>(null)
    }

    private fun stop(callback: LocationCallback) {
        registrations.remove(callback)?.let {
            it.active = false
            locationManager.removeUpdates(it)
        }
    }

    private fun checkPermission() {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) throw SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission")
    }

    private fun newestKnownLocation(): Location? {
        checkPermission()
        val manager = locationManager
        return manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun providersFor(priority: Int): List<String> {
        val wanted = when (priority) {
            LocationRequest.PRIORITY_HIGH_ACCURACY ->
                listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)
            LocationRequest.PRIORITY_NO_POWER -> listOf(LocationManager.PASSIVE_PROVIDER)
            else -> listOf(LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)
        }
        val present = locationManager.allProviders
        return wanted.filter { it in present }
    }

    private inner class Registration(
        val callback: LocationCallback,
        val providers: List<String>,
    ) : LocationListener {
        var active = true

        private fun availability() =
            LocationAvailability(providers.any { locationManager.isProviderEnabled(it) })

        fun reportCurrent() {
            if (!active) return
            callback.onLocationAvailability(availability())
            val last = try { newestKnownLocation() } catch (e: SecurityException) { null }
            if (active && last != null) callback.onLocationResult(LocationResult.create(listOf(last)))
        }

        override fun onLocationChanged(location: Location) {
            if (active) callback.onLocationResult(LocationResult.create(listOf(location)))
        }

        override fun onProviderEnabled(provider: String) {
            if (active) callback.onLocationAvailability(availability())
        }

        override fun onProviderDisabled(provider: String) {
            if (active) callback.onLocationAvailability(availability())
        }
    }
}
