/*
 * Builds a RecyclerView adapter that lists downloadable refund forms, each row showing a title and
 * an image. getAdapter returns an adapter that starts empty and inflates row_m_refund_form for
 * every view type. It hands each RefundFormViewHolder the caller's click callback. Binding a row
 * writes the title, loads the image and sends taps on the whole row to that callback with the
 * bound form.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MRefundFormAdapter {
    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    fun getAdapter(action: (MRefundDownloadForm) -> Unit): MRecyclerViewAdapter<MRefundDownloadForm> {
        return object : MRecyclerViewAdapter<MRefundDownloadForm>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_refund_form
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return RefundFormViewHolder(view, action)
            }
        }
    }

    inner class RefundFormViewHolder(private val rowView: View, val action: (MRefundDownloadForm) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MRefundDownloadForm> {
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MRefundDownloadForm) {
            tvTitle.text = entity.title
            MAppImageLoader.load(ivImg, pbImg, entity.image)
            // The listener is set again on each bind, so a recycled row reports the form it now
            // shows rather than an earlier one.
            rowView.setOnClickListener { action(entity) }
        }

        override fun bind(entity: MRefundDownloadForm, position: Int) {}
    }
}
