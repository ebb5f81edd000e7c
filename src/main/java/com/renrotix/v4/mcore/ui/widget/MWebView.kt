/*
 * WebView subclass that covers the four WebView constructors. Each one routes the caller's context
 * through the companion's getFixedContext before the superclass receives it.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class MWebView : WebView  {
    constructor(context: Context) : super(getFixedContext(context))
    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes)

    companion object {
        // On API 21-22 the WebView gets a context with a fresh configuration
        private fun getFixedContext(context: Context): Context {
            // A blank Configuration() goes to createConfigurationContext. Outside 21..22 the
            // original context is returned unchanged.
            return if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
        }
    }
}
