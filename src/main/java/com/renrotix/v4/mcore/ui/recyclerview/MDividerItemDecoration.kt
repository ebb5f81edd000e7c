/*
 * Swaps the default divider of a RecyclerView divider decoration for a drawable loaded from the
 * given resource id.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class MDividerItemDecoration(context: Context, orientation: Int, img: Int) : DividerItemDecoration(context, orientation) {
    init {
        val drawable = ContextCompat.getDrawable(context, img)
        // If the resource resolves to null, the default divider stays.
        if (drawable != null) setDrawable(drawable)
    }
}
