/*
 * Builds the adapter for functionality rows. getAdapter wraps an MRecyclerViewAdapter that starts
 * with no items, inflates the row layout and gives each new view holder the caller's action. Each
 * holder binds its row layout once. On every bind it sets the background from the entity color,
 * shows the name and image, and sends row taps back through action with the bound entity.
 */
package com.renrotix.app.modules.pharmacies.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.app.modules.pharmacies.databinding.RowMFunctionalitiesPharmaciesBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MFunctionalitiesPharmaciesAdapter {

    fun getAdapter(action: (MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_functionalities_pharmacies
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MFunctionalitiesPharmaciesViewHolder(view, action)
            }
        }
    }

    inner class MFunctionalitiesPharmaciesViewHolder (
        private val rowView: View, val action: (MFunctionality) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {

        /**
         * Bound once per holder, so every later bind reuses the same view references.
         */
        private  val binding = RowMFunctionalitiesPharmaciesBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            binding.clContainer.setBackgroundColor(entity.color.mValidColor(rowView.context))
            binding.tvTitle.text = entity.name
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.img)
            // Setting the listener again on each bind makes a recycled row report the entity it
            // currently shows.
            rowView.setOnClickListener { action(entity) }

        }

        override fun bind(entity: MFunctionality, position: Int) {
        }
    }
}
