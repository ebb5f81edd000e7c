/*
 * Builds a RecyclerView adapter for MCoverageAonDetail rows that show a service, an amount and a
 * detail text, which is shown or hidden by the item's isExpandable flag. A tap on the row's action
 * view calls the caller's callback with the item and its bound position. The adapter never changes
 * isExpandable itself, so a row only expands or collapses when the caller changes the item and the
 * row is bound again.
 */
package com.renrotix.app.modules.coverageaon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.app.modules.coverageaon.R
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAonDetail
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MCoverageAonDetailAdapter {
    fun getAdapter(action: (MCoverageAonDetail, Int) -> Unit): MRecyclerViewAdapter<MCoverageAonDetail> {
        return object : MRecyclerViewAdapter<MCoverageAonDetail>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CoverageAonDetailViewHolder(view, action)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_coverage_aon_detail
            }
        }
    }

    inner class CoverageAonDetailViewHolder(
        rowView: View,
        val action: (MCoverageAonDetail, Int) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MCoverageAonDetail> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val tvAmount: TextView = rowView.findViewById(R.id.tvAmount)
        private val tvDetail: TextView = rowView.findViewById(R.id.tvDetail)
        /**
         * The click target is this view, not the whole row.
         */
        private val viewAction: View = rowView.findViewById(R.id.viewAction)
        private val ivArrow: ImageView = rowView.findViewById(R.id.ivArrow)

        override fun bind(entity: MCoverageAonDetail) {

        }

        /**
         * The position given to action is the one from bind time and is not looked up at click
         * time, so it stays correct only until the row moves without being bound again.
         */
        override fun bind(entity: MCoverageAonDetail, position: Int) {
            tvTitle.text = entity.service
            tvAmount.text = entity.amount
            tvDetail.text = entity.detail

            // Both branches set the arrow and the detail visibility, so a recycled row never keeps
            // its previous item's state. For example, an expanded row reused for a collapsed item
            // gets a GONE detail and the light purple arrow.
            if (entity.isExpandable) {
                ivArrow.setImageResource(R.drawable.ic_m_app_arrow_sky_blue)
                tvDetail.visibility = View.VISIBLE
            } else {
                ivArrow.setImageResource(R.drawable.ic_m_app_arrow_light_purple)
                tvDetail.visibility = View.GONE
            }

            viewAction.setOnClickListener {
                action(entity, position)
            }
        }
    }
}
