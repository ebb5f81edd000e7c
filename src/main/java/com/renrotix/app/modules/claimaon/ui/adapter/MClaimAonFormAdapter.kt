/*
 * Creates a RecyclerView adapter that lists MClaimAonCategory items by their category text. It
 * uses row_m_claim_aon_form for every view type and starts from an empty list. Each row's holder
 * keeps the callback given to getAdapter and invokes it with the row's bound category on a tap.
 */
package com.renrotix.app.modules.claimaon.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.shared.common.data.claimaon.MClaimAonCategory
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MClaimAonFormAdapter {

    fun getAdapter(action: (MClaimAonCategory) -> Unit): MRecyclerViewAdapter<MClaimAonCategory> {
        return object : MRecyclerViewAdapter<MClaimAonCategory>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int =
                R.layout.row_m_claim_aon_form

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MClaimAonFormViewHolder(view, action)
        }
    }

    inner class MClaimAonFormViewHolder(
        private val rowView: View,
        val action: (MClaimAonCategory) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MClaimAonCategory> {

        /**
         * The view is looked up once, when the holder is created, so later binds reuse it instead
         * of searching the row again.
         */
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MClaimAonCategory) {
            tvTitle.text = entity.category
            rowView.setOnClickListener { action.invoke(entity) }
        }

        override fun bind(entity: MClaimAonCategory, position: Int) = Unit
    }
}
