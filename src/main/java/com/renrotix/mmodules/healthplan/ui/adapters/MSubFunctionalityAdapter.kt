/*
 * Builds a RecyclerView adapter for MFunctionality items. getAdapter takes a click callback and
 * returns an empty MRecyclerViewAdapter that uses m_row_sub_functionality_plan and passes the
 * callback into each MSubFunctionalityViewHolder. Binding loads the item's image and name, and
 * makes the whole row call the callback with that item.
 */
package com.renrotix.mmodules.healthplan.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.healthplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MSubFunctionalityAdapter {

    fun getAdapter(action: (MFunctionality) -> Unit) : MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_sub_functionality_plan
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSubFunctionalityViewHolder(view, action)
            }
        }
    }

    /**
     * rowView is kept as a property so bind can attach the click listener to the whole row.
     */
    inner class MSubFunctionalityViewHolder(private val rowView: View, private val action: (MFunctionality) -> Unit) :
    MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        // Binding
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val ivFunctionality = rowView.findViewById<ImageView>(R.id.ivFunctionality)
        private val tvFunctionality = rowView.findViewById<TextView>(R.id.tvFunctionality)

        override fun bind(entity: MFunctionality) {
            // Configure Image
            MAppImageLoader.load(ivFunctionality, pbImg, entity.img)
            tvFunctionality.text = entity.name

            // The listener is replaced on every bind, so a recycled row always passes the item it
            // currently shows.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        /**
         * This overload is empty, as in MAnalyzePlanAdapter.
         */
        override fun bind(entity: MFunctionality, position: Int) {}
    }
}
