/*
 * Builds a RecyclerView adapter for MFunctionality rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list, inflates row_m_my_card_aon for every view
 * type and creates MMyCardAonViewHolder with the caller's click action. The holder shows the
 * entity's name and image and passes row taps to that action.
 */
package com.renrotix.app.modules.mycardaon.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.app.modules.mycardaon.R
import com.renrotix.app.modules.mycardaon.databinding.RowMMyCardAonBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMyCardAonAdapter {

    fun getAdapter(action: (MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> =
        object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_my_card_aon
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MMyCardAonViewHolder(view, action)
            }
        }


    inner class MMyCardAonViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit
    ) :
        MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {

        private val binding = RowMMyCardAonBinding.bind(rowView)

        /**
         * This overload leaves the row untouched, so only the single-argument bind fills the views
         * and sets the click listener.
         */
        override fun bind(entity: MFunctionality, position: Int) {
            // Do nothing
        }

        override fun bind(entity: MFunctionality) {
            with(binding) {
                tvTitle.text = entity.name

                MAppImageLoader.load(ivImg, pbImg, entity.img)
            }

            // The listener is replaced on each bind, so a recycled row reports the entity it
            // currently shows.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
