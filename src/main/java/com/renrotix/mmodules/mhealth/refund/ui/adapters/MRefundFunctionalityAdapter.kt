/*
 * Builds a RecyclerView adapter for MFunctionality items, each row tinted with the item's color
 * and showing its name and image. getAdapter returns an adapter that starts empty and inflates
 * row_m_refund_functionality for any view type. It creates a holder that keeps the caller's click
 * callback. On bind the holder colors the row container, sets the title, loads the image and sends
 * taps on the row to the callback.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MRefundFunctionalityAdapter {
    fun getAdapter(action: (MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_refund_functionality
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNutritionFunctionalityViewHolder(view, action)
            }
        }
    }

    inner class MNutritionFunctionalityViewHolder(private val rowView: View, val action: (MFunctionality) -> Unit) :
        MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {
        private val container: ConstraintLayout = rowView.findViewById(R.id.container)
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MFunctionality) {

            // The color string goes through mValidColor with the row's context, and the result is
            // applied to the inner container rather than to rowView.
            val color: Int = entity.color.mValidColor(rowView.context)
            container.setBackgroundColor(color)
            tvTitle.text = entity.name

            MAppImageLoader.load(ivImg, pbImg, entity.img)

            // Set again on every bind, so a recycled row passes the item it now shows.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        override fun bind(entity: MFunctionality, position: Int) {}
    }
}
