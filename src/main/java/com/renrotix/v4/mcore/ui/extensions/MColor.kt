package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.renrotix.v4.mcore.ui.R

/**
 * Any parse failure falls back to the colorPrimary resource.
 */
fun String.mValidColor(context: Context): Int =
    try {
        Color.parseColor(this)
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }

/**
 * Replaces '#' with the alpha digits, so "#1A2B3C" with "FF" becomes "FF1A2B3C".
 * Any alpha digits already present in an eight-digit color are dropped first.
 */
private fun String?.colorWithTransparency(opacity: String = "FF"): String? =
    this?.let { if (it.length == 9 && it.startsWith("#")) "#" + it.substring(3) else it }
        ?.replace("#", opacity)

/**
 * Returns the color as given, paired with the same color using opacity as alpha. For example,
 * "#1A2B3C" gives #1A2B3C and #CC1A2B3C. Unparsable input gives defaultColor paired with white.
 */
fun String?.mValidPairColor(defaultColor: String, opacity: String = "CC"): Pair<Int, Int> =
    try {
        Color.parseColor(this) to Color.parseColor("#${this.colorWithTransparency(opacity)}")
    } catch (exception: Exception) {
        Color.parseColor(defaultColor) to Color.WHITE
    }
