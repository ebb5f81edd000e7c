/*
 * Builds a RecyclerView adapter that lists refund requests, one row per MRefund with a numbered
 * title and a reformatted creation time. getAdapter returns an adapter that starts empty and
 * inflates row_m_refund_request for every view type. It creates an MRefundRequestViewHolder, whose
 * bind writes both texts, and rows take no clicks.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MRefundRequestAdapter {
    fun getAdapter(): MRecyclerViewAdapter<MRefund> {
        return object : MRecyclerViewAdapter<MRefund>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_refund_request
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MRefundRequestViewHolder(view)
            }
        }
    }

    inner class MRefundRequestViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MRefund> {
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val tvDate: TextView = rowView.findViewById(R.id.tvDate)

        /**
         * The title joins a fixed string with the id, which lint would otherwise flag. An id of 42
         * shows as Reembolso Nº 42.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(entity: MRefund) {

            tvTitle.text = "Reembolso Nº ${entity.RefundId}"

            // Both patterns end in HH:mm:ss, so only the date order differs between them.
            tvDate.text = entity.createdAt.mFormatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss")
        }

        override fun bind(entity: MRefund, position: Int) {}
    }
}
