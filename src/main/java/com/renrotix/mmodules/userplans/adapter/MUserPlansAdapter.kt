/*
 * Builds a list adapter for plans. The returned MRecyclerViewAdapter starts with an empty item
 * list and uses row_m_user_plan for every view type. Each row is wrapped in KeyValueViewHolder,
 * which shows the plan's image, company and plan name and passes the tapped plan to the caller's
 * action.
 */
package com.renrotix.mmodules.userplans.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.userplans.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MUserPlansAdapter {

    /**
     * The one action lambda is handed to every view holder this adapter creates, so a single
     * callback serves all rows.
     */
    fun getAdapter(action: (MPlan) -> Unit): MRecyclerViewAdapter<MPlan> {
        val items = emptyList<MPlan>()
        return object : MRecyclerViewAdapter<MPlan>(
                items
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_user_plan
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return KeyValueViewHolder(view, action)
            }

        }
    }


    inner class KeyValueViewHolder(
            private val rowView: View,
            val action: (MPlan) -> Unit
    ) : MViewHolder(rowView),
            MViewHolder.Binder<MPlan> {

        /**
         * Views are looked up once, when the holder is created, and then reused on every bind.
         */
        private val ivPlan: AppCompatImageView = rowView.findViewById(R.id.ivPlan)
        private val pbImgPlan: ProgressBar = rowView.findViewById(R.id.pbImgPlan)
        private val tvCompany: TextView = rowView.findViewById(R.id.tvCompany)
        private val tvPlanName: TextView = rowView.findViewById(R.id.tvPlanName)

        override fun bind(entity: MPlan, position: Int) {

        }

        val imageLoader: MAppImageLoader = MAppImageLoader

         /**
          * Runs on each bind. The click listener is set again every time so that a recycled row
          * reports the plan it shows now, not one it showed earlier.
          */
         override fun bind(entity: MPlan) {
            imageLoader.load(ivPlan, pbImgPlan, entity.img)
            tvCompany.text = entity.company
            tvPlanName.text = entity.plan

            rowView.setOnClickListener {
                action(entity)
            }
        }

    }

}
