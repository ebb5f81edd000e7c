/*
 * Supplies a list adapter that shows one row per dependent, with the relationship as a heading and
 * the full name below it. The adapter inflates the row layout and hands each row view to
 * DependentsViewHolder. The holder's single-argument bind fills the two text views from the
 * entity.
 */
package com.renrotix.app.modules.refundaon.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.refundaon.R
import com.renrotix.app.modules.refundaon.databinding.RowMRefundAonDependentsBinding
import com.renrotix.app.shared.common.data.refundaon.MRefundAonDependents
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MRefundAonDependentsAdapter {

    /**
     * This is a getter, not a stored value, so every read builds a new, empty adapter; keep the
     * returned instance rather than reading the property again.
     */
    val adapter: MRecyclerViewAdapter<MRefundAonDependents> get() = object : MRecyclerViewAdapter<MRefundAonDependents>(emptyList()) {

        override fun getLayoutId(viewType: Int): Int = R.layout.row_m_refund_aon_dependents

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = DependentsViewHolder(view)
    }

    inner class DependentsViewHolder(private val rowView: View) :
        MViewHolder(rowView), MViewHolder.Binder<MRefundAonDependents> {

        private val binding = RowMRefundAonDependentsBinding.bind(rowView)

        override fun bind(entity: MRefundAonDependents, position: Int) {

        }

        override fun bind(entity: MRefundAonDependents) {
            // For example, a relationship of "Hijo" is shown as "Hijo :".
            binding.tvTitle.text = "${entity.relationship} :"
            // For example, name "Ana", lastName "Ruiz" and motherLastName "Gil" give "Ana ,Ruiz
            // Gil".
            binding.tvName.text = "${entity.name} ,${entity.lastName} ${entity.motherLastName}"
        }
    }


}
