// Stand-in for Google Play services' LocationRequest: the real fused location service lives in the Play
// services app on devices; this one carries how often and how precisely the stand-in client asks
// Android's LocationManager for updates.
package com.google.android.gms.location

class LocationRequest private constructor() {
    /** Wanted time between updates, in milliseconds. */
    var interval: Long = 60 * 60 * 1000L
        set(value) {
            require(value >= 0) { "interval must not be negative: $value" }
            field = value
        }

    /** Shortest time between updates, in milliseconds (kept; the LocationManager is asked at [interval]). */
    var fastestInterval: Long = 10 * 60 * 1000L
        set(value) {
            require(value >= 0) { "fastestInterval must not be negative: $value" }
            field = value
        }

    /** One of the PRIORITY_ values; it picks the LocationManager providers used. */
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
        set(value) {
            require(value in PRIORITIES) { "unknown priority: $value" }
            field = value
        }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_NO_POWER = 105
        private val PRIORITIES = setOf(PRIORITY_HIGH_ACCURACY, PRIORITY_BALANCED_POWER_ACCURACY, PRIORITY_LOW_POWER, PRIORITY_NO_POWER)

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
