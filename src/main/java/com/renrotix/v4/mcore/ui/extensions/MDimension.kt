package com.renrotix.v4.mcore.ui.extensions

import android.content.res.Resources

/**
 * dp to px with the screen's density.
 */
val Int.mDp: Float get() = this * Resources.getSystem().displayMetrics.density

val Int.mPx: Int get() = mDp.toInt()
