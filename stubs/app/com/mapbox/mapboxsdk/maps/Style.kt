// Stand-in for Mapbox's Style: the real one is a map style downloaded and drawn by the native renderer;
// this one keeps the style's URI and the images added to it.
package com.mapbox.mapboxsdk.maps

import android.graphics.Bitmap

class Style internal constructor(val uri: String) {
    private val images = HashMap<String, Bitmap>()

    fun addImages(images: HashMap<String, Bitmap>) {
        this.images.putAll(images)
    }

    fun getImage(id: String): Bitmap? = images[id]

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
