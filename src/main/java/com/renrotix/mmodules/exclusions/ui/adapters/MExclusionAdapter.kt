/*
 * Builds a list adapter for exclusions. Each row of row_m_exclusion shows one exclusion's title,
 * and a tapped row's exclusion is passed to a callback from the caller. getAdapter starts the
 * adapter on an empty list and gives the same callback to every view holder it creates, so one
 * action serves all rows.
 */
package com.renrotix.mmodules.exclusions.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.exclusions.R
import com.renrotix.mmodules.exclusions.data.MExclusion
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MExclusionAdapter {
    fun getAdapter(action: (MExclusion) -> Unit): MRecyclerViewAdapter<MExclusion> {

        val entities = listOf<MExclusion>()

        return object : MRecyclerViewAdapter<MExclusion>(entities) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_exclusion
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MExclusionViewHolder(view, action)
            }
        }
    }

    inner class MExclusionViewHolder(
        private val rowView: View,
        val action: (MExclusion) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MExclusion> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MExclusion, position: Int) {}

        override fun bind(entity: MExclusion) {
            tvTitle.text = entity.title
            // The listener is set again on each bind, so a recycled row reports the entity it
            // shows now, not the one it showed before.
            rowView.setOnClickListener { action(entity) }
        }
    }

}
