/*
 * Builds a RecyclerView adapter for detail rows whose look depends on the item's type code, with
 * nested sub-detail views under each row. getAdapter returns an anonymous MRecyclerViewAdapter
 * using row_m_stay_home_aon_detail and a StayHomeAonDetailViewHolder that receives the caller's
 * action. The holder's position-aware bind first resets state left by recycling, then styles the
 * row by type, then rebuilds the sub-detail list. Only type 7 rows get a click listener, and their
 * tap reports both the item and its position.
 */
package com.renrotix.app.modules.stayhome.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.stayhome.R
import com.renrotix.app.modules.stayhome.utils.LayoutMStayHomeAonDescription
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonDetail
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MStayHomeAonDetailAdapter() {

    fun getAdapter(action: (MStayHomeAonDetail, Int) -> Unit): MRecyclerViewAdapter<MStayHomeAonDetail> {
        return object : MRecyclerViewAdapter<MStayHomeAonDetail>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_stay_home_aon_detail
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return StayHomeAonDetailViewHolder(view, action)
            }
        }
    }

    inner class StayHomeAonDetailViewHolder constructor(private val rowView: View,
                                                        val action: (MStayHomeAonDetail, Int) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MStayHomeAonDetail> {

        private val viewAction: View = rowView.findViewById(R.id.viewAction)
        private val tvNumber: TextView = rowView.findViewById(R.id.tvNumber)
        private val tvDetail: TextView = rowView.findViewById(R.id.tvDetail)
        private val lyContentSubDetail: LinearLayout = rowView.findViewById(R.id.lyContentSubDetail)

        /**
         * Defaults are restored before the type branch because a recycled holder may still carry a
         * listener or a hidden sub-detail area from a type 7 item.
         */
        override fun bind(entity: MStayHomeAonDetail, position: Int) {

            tvDetail.setText(entity.title)
            viewAction.setOnClickListener(null)
            lyContentSubDetail.visibility = View.VISIBLE

            // Type 4 gives a numbered bold grey row, type 7 an arrow-marked bold iris row that can
            // expand, and any other type a numbered grey row with normal weight.
            when(entity.type) {

                4 -> {
                    tvNumber.setText(entity.number)
                    tvNumber.setBackgroundResource(R.drawable.ic_m_app_oval_iris)
                    tvDetail.setTextColor(tvDetail.context.mColor(R.color.mAppColorGrey48))
                    tvDetail.setTypeface(tvDetail.typeface, Typeface.BOLD)
                }
                // Expandable item: toggled through the row action
                7 -> {
                    // The number is blanked because the arrow drawable set below fills the badge
                    // instead.
                    tvNumber.setText("")
                    tvDetail.setTextColor(tvDetail.context.mColor(R.color.mAppColorIris7e))
                    tvDetail.setTypeface(tvDetail.typeface, Typeface.BOLD)
                    // For example, isExpandable true shows the up arrow with sub-details visible,
                    // and false shows the down arrow with them gone.
                    if (entity.isExpandable) {
                        tvNumber.setBackgroundResource(R.drawable.ic_m_app_arrow_oval_iris_top)
                        lyContentSubDetail.visibility = View.VISIBLE
                    } else {
                        tvNumber.setBackgroundResource(R.drawable.ic_m_app_arrow_oval_iris_bottom)
                        lyContentSubDetail.visibility = View.GONE
                    }
                    // Type 7 is the only branch that sets a listener; the action receives the
                    // entity and its bound position.
                    viewAction.setOnClickListener {
                        action(entity, position)
                    }
                }
                else -> {
                    tvNumber.setText(entity.number)
                    tvNumber.setBackgroundResource(R.drawable.ic_m_app_oval_iris)
                    tvDetail.setTextColor(tvDetail.context.mColor(R.color.mAppColorGrey48))
                    // Making a NORMAL variant of the current typeface undoes bold that an earlier
                    // type 4 or 7 binding left on this recycled view.
                    tvDetail.setTypeface(Typeface.create(tvDetail.typeface, Typeface.NORMAL))
                }
            }

            // This runs after every branch, so the title gets it whatever the type.
            tvDetail.mAutoLink()

            // Children are cleared first so recycled rows do not pile up old entries; an item with
            // 2 details bound after one with 3 shows 2, not 5.
            lyContentSubDetail.removeAllViews()
            if (!entity.detail.isEmpty()){
                entity.detail.forEach { subDetail ->
                    LayoutMStayHomeAonDescription(lyContentSubDetail.context).also {
                        it.loadWidget(subDetail)
                        lyContentSubDetail.addView(it)
                    }
                }
            }
        }

        override fun bind(entity: MStayHomeAonDetail) {
        }
    }
}
