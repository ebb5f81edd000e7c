/*
 * Builds a RecyclerView adapter that lists medical rest records, showing each record's id as a
 * numbered title and its creation timestamp reformatted for display. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts with an empty list, inflates the rest row layout and
 * creates one view holder per row, passing in the click callback. Each holder fills its two text
 * views from a record and sends taps on the whole row to that callback.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestAdapter {
    fun getAdapter( action: (MMedicalRest) -> Unit): MRecyclerViewAdapter<MMedicalRest> {
        return object : MRecyclerViewAdapter<MMedicalRest>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int  = R.layout.row_m_medical_rest
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder  = MMedicalRestViewHolder(view,action)
        }
    }

    inner class MMedicalRestViewHolder(private val rowView: View, val action: (MMedicalRest) -> Unit, ) : MViewHolder(rowView),
        MViewHolder.Binder<MMedicalRest> {
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val tvDate = rowView.findViewById<TextView>(R.id.tvDate)

        override fun bind(entity: MMedicalRest) {
            tvTitle.text = "Descanso Nº ${entity.id}"
            // Converts the stored "yyyy-MM-dd HH:mm:ss" text to day-first display, e.g. 2021-03-05
            // 10:20:30 becomes 05/03/2021 10:20:30.
            tvDate.text = entity.dateCreated.mFormatDate("yyyy-MM-dd HH:mm:ss","dd/MM/yyyy HH:mm:ss")
            // The listener is set again on every bind, so a recycled row always reports the record
            // it currently shows rather than one it showed before.
            rowView.setOnClickListener{
                action(entity)
            }
        }

        override fun bind(entity: MMedicalRest, position: Int) {

        }

    }
}
