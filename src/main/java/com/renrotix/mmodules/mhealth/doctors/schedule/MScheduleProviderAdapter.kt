/*
 * Builds the list adapter for provider rows on the schedule screen: getAdapter returns an adapter
 * that starts empty, inflates the provider-schedule row layout and creates one holder per row,
 * handing each holder the same click callback. Each holder looks up its views once when it is
 * created and then fills them from a provider on every positional bind.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MScheduleProviderAdapter {
    fun getAdapter(goToItemView: (MProvider, Int) -> Unit): MRecyclerViewAdapter<MProvider> {
        return object : MRecyclerViewAdapter<MProvider>(
            emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int =
                R.layout.m_row_provider_schedule

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MScheduleProviderHolder(view, goToItemView)
            }
        }
    }

    inner class MScheduleProviderHolder(
        private val rowView: View,
        val goToItemView: (MProvider, Int) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<MProvider> {

        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewAddress: TextView = itemView.findViewById(R.id.textViewAddress)
        private val textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        override fun bind(entity: MProvider) {
        }

        /**
         * Runs each time the row is reused, so the click listener is set again here to capture the
         * current provider and position; every row gets the same check icon.
         */
        override fun bind(entity: MProvider, position: Int) {
            textViewTitle.text =
                entity.supplier
            textViewAddress.text = entity.address
            textViewPrice.text = entity.price
            imageView.setImageResource(R.drawable.ic_mschedule_check_selected)
            itemView.setOnClickListener { goToItemView.invoke(entity, position) }
        }
    }
}
