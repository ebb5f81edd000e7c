/*
 * Supplies the RecyclerView adapter for FAQ search results. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, inflates row_faq_search and creates FaqViewHolder rows.
 * Each row shows only the question text, and tapping it hands that MFaq to the caller's action.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class FaqAdapter {

    fun getAdapter(action: (item: MFaq) -> Unit): MRecyclerViewAdapter<MFaq> {
        return object : MRecyclerViewAdapter<MFaq>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_faq_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Every holder this adapter creates shares the one action passed to getAdapter.
                return FaqViewHolder(view, action)
            }
        }
    }

    class FaqViewHolder(
        private val rowView: View,
        val action: (item: MFaq) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MFaq> {
        /**
         * This is null when row_faq_search has no tvQuestion, and the question is then not shown.
         */
        private val tvQuestion: TextView? = rowView.findViewById(R.id.tvQuestion)

        override fun bind(entity: MFaq, position: Int) {
        }

        override fun bind(entity: MFaq) {
            tvQuestion?.text = entity.question
            // This replaces the listener from any earlier bind, so a tap always reports the
            // current entity.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
