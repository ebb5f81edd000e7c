/*
 * Builds the list adapter for balanced-nutrition rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, inflates row_m_balanced_nutrition for every view type
 * and wraps each row in a view holder carrying the caller's click action. The holder fills the
 * title, loads the image with its progress bar and passes the bound entry to the action on tap.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionAdjunct
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBalancedNutritionAdapter {
    fun getAdapter(action: (MBalancedNutritionAdjunct) -> Unit) =
        object : MRecyclerViewAdapter<MBalancedNutritionAdjunct>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_balanced_nutrition
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MBalancedNutritionViewHolder(view, action)
            }
        }

    /**
     * Inner, so each holder keeps a reference to the MBalancedNutritionAdapter that created it.
     */
    inner class MBalancedNutritionViewHolder(
        private val rowView: View,
        val action: (MBalancedNutritionAdjunct) -> Unit
    ) :
        MViewHolder(rowView), MViewHolder.Binder<MBalancedNutritionAdjunct> {
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        override fun bind(entity: MBalancedNutritionAdjunct) {
            tvTitle.text = entity.title
            MAppImageLoader.load(ivImg, pbImg, entity.image)
            // The listener is replaced on every bind, so a recycled row always reports the entry
            // it currently shows.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * The position-aware overload does nothing; all row setup happens in the single-argument
         * bind.
         */
        override fun bind(entity: MBalancedNutritionAdjunct, position: Int) = Unit
    }
}
