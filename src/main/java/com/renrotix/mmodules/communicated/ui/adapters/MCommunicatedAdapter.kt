/*
 * Builds the list adapter for communicated items. getAdapter returns an adapter that starts with
 * an empty list, inflates m_row_communicated for every view type and gives each new
 * MCommunicatedViewHolder the same tap callback. Each holder finds its views once, and bind fills
 * release, title and subtitle, loads the image and routes row taps to the callback with the bound
 * item.
 */
package com.renrotix.mmodules.communicated.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.communicated.R
import com.renrotix.mmodules.communicated.data.MCommunicated
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MCommunicatedAdapter {

    fun getAdapter(goToItemView: (MCommunicated) -> Unit): MRecyclerViewAdapter<MCommunicated> =
        object : MRecyclerViewAdapter<MCommunicated>(listOf()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_communicated

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MCommunicatedViewHolder(view, goToItemView)
        }

    inner class MCommunicatedViewHolder(
        private val rowView: View,
        val goToItemView: (MCommunicated) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MCommunicated> {

        /**
         * Views are looked up once, when the holder is created, and are reused on every later
         * bind.
         */
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)

        private val tvDescription = rowView.findViewById<TextView>(R.id.tvDescription)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val tvSubTitle = rowView.findViewById<TextView>(R.id.tvSubTitle)

        override fun bind(entity: MCommunicated) {
            tvDescription.text = entity.release
            tvTitle.text = entity.title
            tvSubTitle.text = entity.subTitle
            MAppImageLoader.load(ivImg, pbImg, entity.image)

            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            rowView.setOnClickListener {
                goToItemView.invoke(entity)
            }
        }

        override fun bind(entity: MCommunicated, position: Int) {
        }
    }
}
