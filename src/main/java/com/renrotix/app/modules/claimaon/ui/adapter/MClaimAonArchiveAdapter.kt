/*
 * Supplies a RecyclerView adapter for MClaimAonArchive items. The adapter starts with an empty
 * list, uses row_m_claim_aon_archive for every view type and gives each row a holder that shows
 * the item's archive text. Tapping a row hands its currently bound item to the callback passed to
 * getAdapter.
 */
package com.renrotix.app.modules.claimaon.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.shared.common.data.claimaon.MClaimAonArchive
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MClaimAonArchiveAdapter {

    fun getAdapter(action: (MClaimAonArchive) -> Unit): MRecyclerViewAdapter<MClaimAonArchive> {
        return object : MRecyclerViewAdapter<MClaimAonArchive>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int =
                R.layout.row_m_claim_aon_archive

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MClaimAonArchiveViewHolder(view, action)
        }
    }

    inner class MClaimAonArchiveViewHolder(
        private val rowView: View,
        val action: (MClaimAonArchive) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MClaimAonArchive> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MClaimAonArchive) {
            tvTitle.text = entity.archive
            rowView.setOnClickListener { action.invoke(entity) }
        }

        /**
         * This overload does nothing, so the title and click handler are set only through the
         * single-argument bind.
         */
        override fun bind(entity: MClaimAonArchive, position: Int) = Unit
    }
}
