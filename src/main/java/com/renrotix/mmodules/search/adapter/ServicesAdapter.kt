/*
 * Supplies the RecyclerView adapter for service search results. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, always inflates row_service_search and creates
 * ServiceViewHolder rows. Each row shows the service name, and a tap passes that MService to the
 * action given to getAdapter.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ServicesAdapter {

    fun getAdapter(action: (item: MService) -> Unit): MRecyclerViewAdapter<MService> {
        return object : MRecyclerViewAdapter<MService>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_service_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Each holder gets the same action, so all rows report taps to one callback.
                return ServiceViewHolder(view, action)
            }
        }
    }

    class ServiceViewHolder(private val rowView: View, val action: (item: MService) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MService> {

        /**
         * This is found once per holder and stays null if the layout has no tvService.
         */
        private val tvService: TextView? = rowView.findViewById(R.id.tvService)

        override fun bind(entity: MService, position: Int) {
        }

        override fun bind(entity: MService) {
            tvService?.text = entity.name
            // The listener is overwritten on every bind, so taps on recycled rows carry the entity
            // currently bound.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
