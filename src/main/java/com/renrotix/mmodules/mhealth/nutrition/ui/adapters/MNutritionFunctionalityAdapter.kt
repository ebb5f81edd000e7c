/*
 * Builds the list adapter for nutrition functionality tiles. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, inflates row_m_nutrition_functionality for every view
 * type and pairs each row with a view holder that keeps the caller's click action. Binding colors
 * the tile from the functionality's color, sets its name, loads its image with a progress bar and
 * wires taps to pass that functionality back.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MNutritionFunctionalityAdapter {
    fun getAdapter(action: (MFunctionality) -> Unit) =
        object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_nutrition_functionality
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNutritionFunctionalityViewHolder(view, action)
            }
        }

    inner class MNutritionFunctionalityViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit
    ) :
        MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        private val container: ConstraintLayout = rowView.findViewById(R.id.container)
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        override fun bind(entity: MFunctionality) {
            // The color goes through mValidColor with the row's context before use. It is set on
            // every bind, so recycled tiles never keep a previous entry's background.
            container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            tvTitle.text = entity.name
            MAppImageLoader.load(ivImg, pbImg, entity.img)
            // Replaced on each bind, so the tap reports the functionality now shown.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * The position-aware overload leaves the tile unchanged; only the single-argument bind
         * fills it.
         */
        override fun bind(entity: MFunctionality, position: Int) = Unit
    }
}
