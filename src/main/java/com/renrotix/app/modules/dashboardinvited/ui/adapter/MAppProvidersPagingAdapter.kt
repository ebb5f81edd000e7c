/*
 * Shows paged provider rows in a RecyclerView. The PagingDataAdapter receives pages of MProvider
 * and matches old and new items by idSupplier, then compares them with equals. Each holder owns
 * one inflated row binding. bind writes the provider's text fields into that binding, and a row
 * tap hands the bound provider to goToItemView.
 */
package com.renrotix.app.modules.dashboardinvited.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.dashboardinvited.databinding.RowAppProviderBinding
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

/**
 * goToItemView receives the provider currently bound to the tapped row.
 */
class MAppProvidersPagingAdapter(
    private val goToItemView: (provider: MProvider) -> Unit,
) : PagingDataAdapter<MProvider, MAppProvidersPagingAdapter.MAppProvidersViewHolder>(
    diffCallback = diffCallback
) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            // Identity by idSupplier lets a refreshed page keep row positions and animations for
            // the same supplier even when its other fields change.
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider): Boolean =
                oldItem.idSupplier == newItem.idSupplier

            // Uses equals, so a row is rebound only when equals reports a difference between the
            // old and new provider.
            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MAppProvidersViewHolder {
        val rootView =
            RowAppProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MAppProvidersViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: MAppProvidersViewHolder, position: Int) {
        // Paging returns null for a placeholder that is not loaded yet; such a holder is left
        // unbound and keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class MAppProvidersViewHolder(
        private val viewBinding: RowAppProviderBinding
    ) : RecyclerView.ViewHolder(
        viewBinding.root
    ) {

        fun bind(entity: MProvider) {
            with(viewBinding) {
                textViewTitle.text = entity.supplier
                textViewAddress.text = entity.address
                // priceFormat is called only for a non-empty price; an empty price shows a blank
                // field.
                val priceText = if (entity.price.isNotEmpty()) entity.priceFormat() else ""
                textViewPrice.text = priceText
                textViewLikes.text = entity.rating.mSingularOrPluralFormat("Like")
                // Coverage
                tvCoverage.text = getCoverage(entity.coverages)

                // Replaced on every bind, so a recycled holder reports its current provider, not
                // one it showed earlier.
                root.setOnClickListener {
                    goToItemView(entity)
                }
            }
        }

        /**
         * Only the first coverage counts: a first coverage of "80" gives "Cubre : 80%", while an
         * empty list or an empty or null coverage gives "".
         */
        private fun getCoverage(coverages: List<MCoverage>): String {
            val firstCoverage = coverages.firstOrNull()?.coverage.orEmpty()
            return if (firstCoverage.isNotEmpty()) "Cubre : $firstCoverage%" else ""
        }
    }
}
