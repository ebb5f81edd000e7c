/*
 * Builds a RecyclerView adapter for plan analysis items. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, uses m_row_average_plan for every view type and wraps
 * each row in MNewViewHolder. The holder finds its views once. In bind it fills the title, an
 * optional subtitle, a value label chosen by the item's type, and a circular progress with a
 * two-colour gradient.
 */
package com.renrotix.mmodules.healthplan.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.healthplan.R
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.utils.MTypeProgressEnum
import com.renrotix.v4.mcore.ui.components.MCircularProgress
import com.renrotix.v4.mcore.ui.extensions.mCurrencySymbol
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MAnalyzePlanAdapter {

    fun getAdapter() : MRecyclerViewAdapter<MAverageAnalyzePlan> {
        // Starts with no items; the caller fills it through update.
        return object : MRecyclerViewAdapter<MAverageAnalyzePlan>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_average_plan
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNewViewHolder(view)
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its MAnalyzePlanAdapter.
     */
    inner class MNewViewHolder(rowView: View): MViewHolder(rowView), MViewHolder.Binder<MAverageAnalyzePlan> {
        // Binding
        private val pbCircle = rowView.findViewById<MCircularProgress>(R.id.pbCircle)
        private val tvProgress = rowView.findViewById<TextView>(R.id.tvProgress)
        private val tvSubtitle = rowView.findViewById<TextView>(R.id.tvSubtitle)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)

        override fun bind(entity: MAverageAnalyzePlan) {
            // Title
            tvTitle.text = entity.title
            // SubTitle
            if (entity.subTitle.isNotEmpty()) {
                tvSubtitle.text = entity.subTitle
                tvSubtitle.visibility = View.VISIBLE
            } else {
                tvSubtitle.visibility = View.GONE
            }
            // Progress View
            tvProgress.text = when (entity.type) {
                MTypeProgressEnum.PERCENTAGE.type -> "${entity.percentage}%"
                MTypeProgressEnum.COIN.type -> "${entity.currency.mCurrencySymbol()}${entity.percentage}"
                MTypeProgressEnum.TEXT.type -> entity.text
                else -> "${entity.percentage}"
            }
            // Progress Component
            pbCircle.setProgress(if (entity.isProgressAll) { 100 } else { entity.percentage })

            pbCircle.setProgressColorGradient(entity.color1, entity.color2)
        }

        /**
         * This position overload is empty; only the single-argument bind fills the row.
         */
        override fun bind(entity: MAverageAnalyzePlan, position: Int) {}
    }
}
