/*
 * Supplies the RecyclerView adapter for coverage search results. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts from an empty list, inflates row_coverage_search for every row
 * and builds each CoverageViewHolder with the caller's click callback. The holder finds its text
 * views once when created; bind(entity) fills them and makes a row tap pass that same entity back
 * to the callback.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class CoverageAdapter {

    fun getAdapter(action: (item: MCoverage) -> Unit): MRecyclerViewAdapter<MCoverage> {
        return object : MRecyclerViewAdapter<MCoverage>(emptyList()) {
            /**
             * viewType is ignored, so every row in this list uses the same layout.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_coverage_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CoverageViewHolder(view, action)
            }
        }
    }

    class CoverageViewHolder(private val rowView: View, val action: (item: MCoverage) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MCoverage> {

        /**
         * Looked up once per holder; if the layout lacks one of these ids the field stays null and
         * the ?. writes in bind skip it.
         */
        private var tvTitle: TextView? = rowView.findViewById(R.id.tvTitle)
        private var tvClinic: TextView? = rowView.findViewById(R.id.tvClinic)
        private var tvDeductible: TextView? = rowView.findViewById(R.id.tvDeductible)

        override fun bind(entity: MCoverage, position: Int) {
        }

        override fun bind(entity: MCoverage) {
            tvTitle?.text = entity.type
            tvClinic?.text = entity.provider
            // The "Deducible: " label is fixed here and only the amount comes from
            // deducibleFormat().
            tvDeductible?.text = "Deducible: ${entity.deducibleFormat()}"
            // Set again on every bind so that a recycled row reports the entity it now shows, not
            // the one it showed before.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
