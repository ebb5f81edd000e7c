/*
 * Builds the list adapter for meal-plan rows. getAdapter returns an anonymous MRecyclerViewAdapter
 * that starts empty, inflates row_m_meal_plans for every view type and gives each row a view
 * holder holding the caller's click action. Each row shows a title and two images: a start image
 * loaded together with its progress bar and an end image loaded without one. A tap passes the
 * bound plan to the action.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlans
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMealPlansAdapter {
    fun getAdapter(action: (MMealPlans) -> Unit) =
        object : MRecyclerViewAdapter<MMealPlans>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_meal_plans
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MMealPlansViewHolder(view, action)
            }
        }

    inner class MMealPlansViewHolder(
        private val rowView: View,
        val action: (MMealPlans) -> Unit
    ) :
        MViewHolder(rowView), MViewHolder.Binder<MMealPlans> {
        /**
         * Looked up once per holder and reused on every bind as rows are recycled.
         */
        private val ivImgStart: ImageView = rowView.findViewById(R.id.ivImgStart)
        private val pbImgStart: ProgressBar = rowView.findViewById(R.id.pbImgStart)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivImgEnd: ImageView = rowView.findViewById(R.id.ivImgEnd)
        override fun bind(entity: MMealPlans) {
            tvTitle.text = entity.title
            MAppImageLoader.load(ivImgStart, pbImgStart, entity.imageStart)
            MAppImageLoader.load(ivImgEnd, entity.imageEnd)
            // Reset on each bind, so a recycled row passes the plan it now shows.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * The position-aware overload leaves the row untouched; the single-argument bind does all
         * the work.
         */
        override fun bind(entity: MMealPlans, position: Int) = Unit
    }
}
