/*
 * Builds a RecyclerView adapter for MClaimAon rows. The adapter starts empty and inflates
 * row_m_claim_aon for every view type. Each row gets a ClaimAonViewHolder that carries the
 * caller's callback, shows the item's claim text and passes the bound item back to that callback
 * when the row is tapped.
 */
package com.renrotix.app.modules.claimaon.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.shared.common.data.claimaon.MClaimAon
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MClaimAonAdapter {

    fun getAdapter(action: (MClaimAon) -> Unit): MRecyclerViewAdapter<MClaimAon> {
        return object : MRecyclerViewAdapter<MClaimAon>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int =
                R.layout.row_m_claim_aon

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                ClaimAonViewHolder(view, action)
        }
    }

    inner class ClaimAonViewHolder(
        private val rowView: View,
        val action: (MClaimAon) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MClaimAon> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MClaimAon) {
            tvTitle.text = entity.claim
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            rowView.setOnClickListener { action.invoke(entity) }
        }

        override fun bind(entity: MClaimAon, position: Int) = Unit
    }
}
