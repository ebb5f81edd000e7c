/*
 * Builds a RecyclerView adapter over MFunctionality rows, where each row shows a name and an image
 * and passes taps to an action the caller supplies. getAdapter returns an anonymous adapter that
 * starts with an empty list and inflates the same row layout for every view type. Every view
 * holder it creates receives that one action lambda, so the caller decides what a tap does.
 */
package com.renrotix.app.modules.bmiprovidernetwork.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.app.modules.bmiprovidernetwork.R
import com.renrotix.app.modules.bmiprovidernetwork.databinding.RowMBmiProviderNetworkBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBmiProviderNetworkProvider {

    fun getAdapter(action: (MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_bmi_provider_network
            }

            override fun getViewHolder(
                view: View, viewType: Int
            ): RecyclerView.ViewHolder {
                // Every holder shares the one action passed to getAdapter, so all rows in this
                // list react to a tap in the same way.
                return MBmiProviderNetworkViewHolder(view, action)
            }
        }
    }

    inner class MBmiProviderNetworkViewHolder(
        private val rowView: View, val action: (MFunctionality) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {

        private val binding = RowMBmiProviderNetworkBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            binding.apply {
                tvTitle.text = entity.name
                MAppImageLoader.load(
                    ivImg, pbImg, entity.img
                )
            }
            // The listener is set again on each bind, so a recycled row reports the entity it
            // shows now rather than the one it was first bound to.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        /**
         * This overload leaves the row untouched; only the single-argument bind fills the title
         * and image and sets the click listener.
         */
        override fun bind(entity: MFunctionality, position: Int) {
        }
    }
}
