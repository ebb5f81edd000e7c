/*
 * Shows a paged list of MProvider rows in a RecyclerView and passes taps to the goToItemView
 * callback from the constructor. The paging library supplies the items. onCreateViewHolder
 * inflates one RowMProviderBinding per row. onBindViewHolder hands each loaded item to the
 * holder's bind, which writes every text field and the click listener. diffCallback in the
 * companion lets the paging library tell when two rows are the same supplier and whether that
 * row's contents changed.
 */
package com.renrotix.mmodules.mhealth.providers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderBinding
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

class MProvidersPagingAdapter(
    private val goToItemView: (MProvider) -> Unit
) : PagingDataAdapter<MProvider, MProvidersPagingAdapter.MProvidersViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem may return null for a position whose page is not loaded yet. Such a position is
        // skipped, so bind is not called for it.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class MProvidersViewHolder(private val viewBinding: RowMProviderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: MProvider) {
            viewBinding.apply {
                textViewTitle.text = entity.supplier
                textViewAddress.text = entity.address
                // The price view is also written when the price is empty, so a reused row never
                // keeps the previous provider's price. priceFormat is only called for a non-empty
                // price.
                textViewPrice.text = if (entity.price.isNotEmpty()) {
                    entity.priceFormat()
                } else ""
                textViewLikes.text = entity.rating.mSingularOrPluralFormat("Like")
                tvCoverage.text = getCoverage(entity.coverages)
                // The listener is set again on every bind, so the lambda captures the entity now
                // shown in this row.
                root.setOnClickListener { goToItemView(entity) }
            }
        }

        /**
         * Only the first coverage in the list is shown. For example, a first coverage of "80"
         * gives "Cubre : 80%". An empty list, a null coverage or an empty coverage string all give
         * "".
         */
        private fun getCoverage(coverages: List<MCoverage>): String {
            val coverage = coverages.firstOrNull()?.coverage ?: ""
            return if (coverage.isNotEmpty()) {
                "Cubre : ${coverage}%"
            } else ""
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MProvidersViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = RowMProviderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MProvidersViewHolder(binding)
    }

    companion object {
        /**
         * Rows count as the same item when idSupplier matches. Their contents count as unchanged
         * when equals on the two MProvider objects returns true.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider): Boolean {
                return oldItem.idSupplier == newItem.idSupplier
            }

            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider): Boolean {
                return oldItem == newItem
            }
        }
    }
}
