/*
 * Extension functions on View that choose between a current and a deprecated framework call by SDK
 * level, set background tints, hide the soft keyboard and show a Snackbar. Each function works on
 * its receiver alone and shares no state, so they can be called in any order.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar

/**
 *  Remove deprecation
 */
fun View.mRemoveOnGlobalLayoutListener(
        listener: ViewTreeObserver.OnGlobalLayoutListener
){
    // From JELLY_BEAN on, the renamed removal method is used; older releases fall back to the
    // deprecated name, which takes the same listener.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    } else {
        @Suppress("DEPRECATION")
        this.viewTreeObserver.removeGlobalOnLayoutListener(listener)
    }
}

/**
 *  Remove deprecation
 */
fun View.mSetBackgroundDrawable(
        bitmapDrawable : BitmapDrawable?
){
    // Both branches apply the same nullable drawable, and passing null clears the view's
    // background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.setBackgroundDrawable(bitmapDrawable)
    } else {
        @Suppress("DEPRECATION")
        this.background = bitmapDrawable
    }
}

/**
 *  Remove deprecation
 */
fun View.mSetBackgroundDrawable(drawable: Drawable?){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.setBackgroundDrawable(drawable)
    } else {
        @Suppress("DEPRECATION")
        this.background = drawable
    }
}

/**
 *  Set background
 */
fun View.mBackgroundTintList(tint: ColorStateList){
    @Suppress("DEPRECATION")
    this.backgroundTintList = tint
}

/**
 *  setBackgroundTintList color
 */
fun View.mBackgroundTintList(color: Int){
    // ColorStateList.valueOf builds a single-color list, so every view state gets the same tint.
    @Suppress("DEPRECATION")
    this.backgroundTintList = ColorStateList.valueOf(color)
}

/**
 *  hideKeyboard()
 */
fun View.mHideKeyboard(){
    // Hides the input method for the window this view belongs to; flags 0 adds no extra condition
    // to the hide request.
    val imm = this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 *  Basic option for showing SnackBar
 *  Default Value: <b>duration</b> is `-1` (Snackbar.LENGTH_SHORT)
 *
 * Example:
 *  ```kotlin
 *  view.mShowSnackBar(error)
 *  ```
 */
fun View.mShowSnackBar(error: String, duration: Int = -1){
    // Snackbar.make searches upward from this view for a suitable parent to host the bar.
    Snackbar.make(this, error, duration).show()
}
