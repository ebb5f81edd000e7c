/*
 * Names the image libraries MAppImageLoader can route requests to.
 */
package com.renrotix.v4.mcore.core.media

enum class MImageLoaderType {
    GLIDE,
    PICASSO
}
