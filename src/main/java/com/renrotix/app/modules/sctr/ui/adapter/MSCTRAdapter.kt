/*
 * Builds the list adapter for the functionality entries, where each row shows an icon, an optional
 * title and a phone label that opens a link.
 */
package com.renrotix.app.modules.sctr.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.sctr.R
import com.renrotix.app.shared.common.data.sctr.MSctrData
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import android.widget.ImageView
import android.widget.TextView

class MSCTRAdapter {

    /**
     * Each call returns a new adapter that starts with no items until update fills it, and every
     * view type uses the same row layout.
     */
    fun getAdapter(): MRecyclerViewAdapter<MSctrData> {
        val data: List<MSctrData> = emptyList()
        return object : MRecyclerViewAdapter<MSctrData>(data) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_sctr
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)
        }
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    inner class ViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MSctrData> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)
        private val tvPhone: TextView = rowView.findViewById(R.id.tvPhone)

        override fun bind(entity: MSctrData) {
            MAppImageLoader.load(ivIcon, entity.icono)
            tvPhone.text = entity.telephone

            // The title is hidden for empty text or a lone dash: "-" gives GONE while "Help" is
            // shown. Both branches set visibility, so a recycled row never keeps a stale state.
            if(entity.text.isNotEmpty() && !entity.text.equals("-", ignoreCase = true)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = entity.text
            } else {
                tvTitle.visibility = View.GONE
            }

            // The tap opens the entry's link through mOpenWebPage, not the telephone value shown
            // in the label.
            tvPhone.setOnClickListener { rowView.context.mOpenWebPage(entity.link) }
        }

        /**
         * This overload leaves the row untouched, and the single-argument bind does all the setup.
         */
        override fun bind(entity: MSctrData, position: Int) {}

    }

}
