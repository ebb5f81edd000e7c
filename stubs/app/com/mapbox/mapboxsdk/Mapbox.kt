// Stand-in for Mapbox's Mapbox entry point: the real one sets up the native map engine and checks the
// access token with Mapbox's servers; this one only records the application context and the token.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(private val appContext: Context, private var token: String?) {

    companion object {
        private var instance: Mapbox? = null

        /** Records the token (the latest call wins) and returns the single instance. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            val current = instance
            if (current != null) {
                current.token = accessToken
                return current
            }
            return Mapbox(context.applicationContext ?: context, accessToken).also { instance = it }
        }

        /** The token given to the last getInstance call, or null before any. */
        @JvmStatic
        @Synchronized
        fun getAccessToken(): String? = instance?.token
    }
}
