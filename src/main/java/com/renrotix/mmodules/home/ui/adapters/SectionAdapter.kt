/*
 * Builds a RecyclerView adapter for a section of MFunctionality entries, where each row shows a
 * name and an image. getAdapter returns an anonymous MRecyclerViewAdapter that starts empty,
 * inflates row_m_functionality_section and wraps each row in an MFunctionalityViewHolder holding
 * the single action callback. The holder finds its views once. On bind, it sets the title, loads
 * the image while its progress bar is shown, and makes the whole row clickable.
 */
package com.renrotix.mmodules.home.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.home.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class SectionAdapter {

    fun getAdapter(
        action: (entity: MFunctionality) -> Unit
    ) = object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {

        override fun getLayoutId(viewType: Int) = R.layout.row_m_functionality_section

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return MFunctionalityViewHolder(
                view,
                action
            )
        }
    }

    inner class MFunctionalityViewHolder(
        private val rowView: View,
        val action: (entity: MFunctionality) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {

        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)

        /**
         * Left empty, so binding with a position changes nothing in the row.
         */
        override fun bind(entity: MFunctionality, position: Int) = Unit

        override fun bind(entity: MFunctionality) {
            tvTitle.text = entity.name
            MAppImageLoader.load(ivImg, pbImg, entity.img)
            // Reassigned on every bind, so the callback always receives the entity currently shown
            // in this recycled row.
            rowView.setOnClickListener { action(entity) }
        }

    }
}
