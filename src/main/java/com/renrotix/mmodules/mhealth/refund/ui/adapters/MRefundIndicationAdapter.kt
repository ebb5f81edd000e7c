/*
 * Builds a RecyclerView adapter that shows refund indications as rows of an image and a
 * description, with no click handling. getAdapter returns an adapter that starts empty and
 * inflates row_m_refund_indication for every view type. It creates an MRefundViewHolder for each
 * row, which looks up its two views once and fills them on each bind.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundIndication
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MRefundIndicationAdapter {
    fun getAdapter(): MRecyclerViewAdapter<MRefundIndication> {
        return object : MRecyclerViewAdapter<MRefundIndication>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_refund_indication
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MRefundViewHolder(view)
            }
        }
    }

    inner class MRefundViewHolder(rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MRefundIndication> {
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val tvDescription: TextView = rowView.findViewById(R.id.tvDescription)

        override fun bind(entity: MRefundIndication) {
            // Unlike the form and functionality rows, this load passes no progress bar, only the
            // image view and the URL.
            MAppImageLoader.load(ivImg, entity.image)

            tvDescription.text = entity.title
        }

        override fun bind(entity: MRefundIndication, position: Int) {}
    }
}
