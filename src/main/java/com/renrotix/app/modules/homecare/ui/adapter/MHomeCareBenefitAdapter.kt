/*
 * Builds the list adapter for home-care benefit rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with no items, uses row_m_home_care_benefit for every view type
 * and wraps each row in MHomeCareBenefitViewHolder. The holder looks up its text, icon and
 * progress views once, then on bind fills them from the entity and sends row taps to the action
 * given to getAdapter.
 */
package com.renrotix.app.modules.homecare.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.app.modules.homecare.R
import com.renrotix.app.shared.common.data.homecare.MHomeCareBenefit
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHomeCareBenefitAdapter {

    fun getAdapter(action: (MHomeCareBenefit) -> Unit): MRecyclerViewAdapter<MHomeCareBenefit> {
        return object : MRecyclerViewAdapter<MHomeCareBenefit>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_home_care_benefit
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MHomeCareBenefitViewHolder(view, action)
            }
        }
    }

    inner class MHomeCareBenefitViewHolder(private val rowView: View, val action: (MHomeCareBenefit) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MHomeCareBenefit> {
        private val tvBenefit: TextView = rowView.findViewById(R.id.tvBenefit)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        override fun bind(entity: MHomeCareBenefit) {
            tvBenefit.text = entity.benefit
            MAppImageLoader.load(ivIcon, pbImg, entity.image)
            // The listener is set again on every bind, so a recycled row drops the previous
            // entity's listener and a tap always reports the entity the row shows now.
            rowView.setOnClickListener { action(entity) }
        }

        override fun bind(entity: MHomeCareBenefit, position: Int) {
        }

    }
}
