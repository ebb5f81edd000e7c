/*
 * Builds the RecyclerView adapter for download plans. It uses the plan row layout, and each row
 * shows the plan's title and image. The holder finds the image, progress bar and title once, then
 * bind fills them and routes a click on the whole row to the goToItemView callback passed to
 * getAdapter.
 */
package com.renrotix.mmodules.downloadplans.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.downloadplans.R
import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlan
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDownloadPlansAdapter {

    fun getAdapter(
        goToItemView: (MDownloadPlan) -> Unit
    ) = object : MRecyclerViewAdapter<MDownloadPlan>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.m_row_download_plans
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            MDownloadPlansViewHolder(view, goToItemView)
    }

    inner class MDownloadPlansViewHolder(
        private val rowView: View,
        val goToItemView: (MDownloadPlan) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MDownloadPlan> {
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MDownloadPlan) {
            tvTitle.text = entity.title
            // The progress bar goes to the loader together with the image view, so the loader can
            // handle the loading indicator for this row.
            MAppImageLoader.load(ivImg, pbImg, entity.image)

            // The listener captures the entity from this bind, so a tap always opens the plan
            // shown now, even after the row is recycled.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MDownloadPlan, position: Int) {
        }
    }
}
