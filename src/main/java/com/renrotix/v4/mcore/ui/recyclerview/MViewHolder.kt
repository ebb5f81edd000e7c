/*
 * Base view holder whose nested Binder interface lets the adapter push each row's item in.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    interface Binder<T> {
        fun bind(entity: T)
        fun bind(entity: T, position: Int = 0) {}
    }
}
