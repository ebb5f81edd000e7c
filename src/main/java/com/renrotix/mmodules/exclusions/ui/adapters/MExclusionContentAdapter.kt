/*
 * Builds a list adapter for the sections of an exclusion. Each row of row_m_exclusion_content
 * shows the section's identifier and its description. getAdapter starts on an empty list, and the
 * rows have no click handling, so the list is for display only.
 */
package com.renrotix.mmodules.exclusions.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.exclusions.R
import com.renrotix.mmodules.exclusions.data.MExclusionSection
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MExclusionContentAdapter {
    fun getAdapter(): MRecyclerViewAdapter<MExclusionSection> {

        val entities = listOf<MExclusionSection>()

        return object : MRecyclerViewAdapter<MExclusionSection>(entities) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_exclusion_content
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MExclusionContentViewHolder(view)
            }
        }
    }


    inner class MExclusionContentViewHolder(
        rowView: View,
    ) : MViewHolder(rowView), MViewHolder.Binder<MExclusionSection> {

        /**
         * Both views are looked up once, when the holder is created, and reused on every later
         * bind.
         */
        private val tvIndex: TextView = rowView.findViewById(R.id.tvIndex)
        private val tvContent: TextView = rowView.findViewById(R.id.tvContent)

        override fun bind(entity: MExclusionSection, position: Int) {}

        override fun bind(entity: MExclusionSection) {
            // Both texts are overwritten on each bind, so a recycled row never keeps the values of
            // the previous section.
            tvIndex.text = entity.identifier
            tvContent.text = entity.description
        }

    }
}
