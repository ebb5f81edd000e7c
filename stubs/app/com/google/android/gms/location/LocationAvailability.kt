// Stand-in for Google Play services' LocationAvailability: the real fused location service lives in the
// Play services app on devices; this one says whether any LocationManager provider the stand-in client
// listens to is enabled.
package com.google.android.gms.location

class LocationAvailability internal constructor(val isLocationAvailable: Boolean)
