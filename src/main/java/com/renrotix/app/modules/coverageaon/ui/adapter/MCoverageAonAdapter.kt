/*
 * Builds a RecyclerView adapter that shows MCoverageAon items as rows with a title and an icon
 * loaded through MAppImageLoader, and passes a tapped row's item to the caller's callback.
 * getAdapter creates an anonymous MRecyclerViewAdapter that starts with an empty list, inflates
 * one row layout and wraps each row in a CoverageViewHolder holding that callback.
 */
package com.renrotix.app.modules.coverageaon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.app.modules.coverageaon.R
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAon
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MCoverageAonAdapter {

    /**
     * Every view holder this adapter creates shares the same action lambda.
     */
    fun getAdapter(action: (MCoverageAon) -> Unit): MRecyclerViewAdapter<MCoverageAon> {
        return object : MRecyclerViewAdapter<MCoverageAon>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CoverageViewHolder(view, action)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_coverage_aon
            }
        }
    }

    inner class CoverageViewHolder(private val rowView: View, val action: (MCoverageAon) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MCoverageAon> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MCoverageAon, position: Int) {

        }

        /**
         * A new click listener is set on every bind and replaces the previous item's listener, so
         * a recycled row reports the item it now shows.
         */
        override fun bind(entity: MCoverageAon) {
            tvTitle.text = entity.title
            MAppImageLoader.load(ivIcon, pbImg, entity.image)
            rowView.setOnClickListener {
                action(entity)
            }
        }
    }
}
