/*
 * Builds a RecyclerView adapter for nutrition tip rows that show a category, a title and an image.
 * getAdapter returns an anonymous MRecyclerViewAdapter that starts empty, inflates
 * row_m_tip_nutrition and hands the caller's action to each view holder it creates. On bind, the
 * holder fills its text views and asks MAppImageLoader to load the tip's image into the image
 * view, passing the progress bar along. It then makes the whole row clickable.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutrition
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MTipsNutritionAdapter {

    fun getAdapter(
        action: (MTipNutrition) -> Unit
    ): MRecyclerViewAdapter<MTipNutrition> =
        object : MRecyclerViewAdapter<MTipNutrition>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_m_tip_nutrition
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MTipsNutritionViewHolder(view, action)
            }
        }

    inner class MTipsNutritionViewHolder(
        private val rowView: View,
        val action: (MTipNutrition) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MTipNutrition> {

        private val tvCategory: TextView = rowView.findViewById(R.id.tvCategory)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MTipNutrition) {
            tvCategory.text = entity.category
            tvTitle.text = entity.title
            MAppImageLoader.load(ivImg, pbImg, entity.image)

            // The click listener is reassigned on each bind, so a recycled row reports the tip it
            // now displays.
            rowView.setOnClickListener{
                action.invoke(entity)
            }
        }

        /**
         * This overload does nothing, so only the single-argument bind fills the row.
         */
        override fun bind(entity: MTipNutrition, position: Int) {}
    }

}
