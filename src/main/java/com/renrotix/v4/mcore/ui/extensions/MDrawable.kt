/*
 * Tints a drawable by setting a color filter built from the given color and blend mode.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun Drawable.mColorFilter(color: Int, blendModeCompat: BlendModeCompat) {
    colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendModeCompat)
}
