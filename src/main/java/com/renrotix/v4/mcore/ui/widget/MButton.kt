/*
 * Material button that shows its label in the case it was written, not forced to capitals.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class MButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): MaterialButton(context, attrs) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setSupportAllCaps(false)
        } else {
            // On older platforms the same effect comes from removing the caps text transformation.
            this.transformationMethod = null
        }
    }
}
