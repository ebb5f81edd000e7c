/*
 * Exposes the device position as LiveData of MLocation, backed by the fused location provider.
 * When observers become active, it posts the last known position if one exists and starts
 * high-accuracy updates. When no observers remain active, it removes those updates. The callback
 * writes each fix to value, so observers see the newest one.
 */
package com.renrotix.mmodules.health.common.data.location

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.renrotix.mmodules.health.common.data.MLocation

class MLocationLiveData(context: Context) : LiveData<MLocation>(){

    companion object {
        /**
         * Shared by all instances: updates come about every 10 s and never faster than every 5 s.
         */
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private var fusedLocationProviderClient : FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
        }
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult ?: return
            // Fixes in one batch are assigned in order, so the last one is the value that remains.
            for(location in locationResult.locations){
                value = MLocation(location.latitude, location.longitude)
            }
        }
    }

    private fun startLocationUpdates(){
        // A null looper delivers callbacks on the caller's looper. Here that is the main thread,
        // from onActive, where setting value is allowed.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest,
            locationCallback,
            null)
    }

    private fun stopLocationUpdates(){
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    private fun getLastLocation(){
        fusedLocationProviderClient.lastLocation.addOnSuccessListener{
            if (it != null) {
                value = MLocation(it.latitude, it.longitude)
            }
        }.addOnCanceledListener {
        }.addOnCompleteListener{
        }
    }

    override fun onInactive() {
        super.onInactive()
        stopLocationUpdates()
    }

    override fun onActive() {
        super.onActive()
        getLastLocation()
        startLocationUpdates()
    }


}
