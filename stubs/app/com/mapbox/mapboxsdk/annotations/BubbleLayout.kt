// Stand-in for Mapbox's BubbleLayout: the real one (in the device-only Mapbox library) is a LinearLayout
// drawn as a speech bubble for info windows; this one is a LinearLayout with a rounded white background.
package com.mapbox.mapboxsdk.annotations

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * resources.displayMetrics.density
            }
        }
    }
}
