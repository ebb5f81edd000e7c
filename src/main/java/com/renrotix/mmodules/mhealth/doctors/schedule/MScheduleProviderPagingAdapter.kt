/*
 * Shows paged MProvider rows in a RecyclerView, each with supplier name, address, optional
 * formatted price and a check icon, and passes taps to the caller's callback with the item and the
 * position it was bound at. Paging uses diffCallback to match rows by idSupplier and to rebind
 * only changed ones. getData returns just the items loaded so far.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowProviderScheduleBinding
import com.renrotix.v4.mcore.domain.MProvider

class MScheduleProviderPagingAdapter(
    private val goToItemView: (entity: MProvider, position: Int) -> Unit
) :
    PagingDataAdapter<MProvider, MScheduleProviderPagingAdapter.MProvidersViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows with equal idSupplier count as the same item moving or updating; areContentsTheSame
         * relies on MProvider's equals, so that equality alone decides whether a row is rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider): Boolean {
                return oldItem.idSupplier == newItem.idSupplier
            }

            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MProvidersViewHolder {
        val view = MRowProviderScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MProvidersViewHolder(view)
    }

    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem yields null for placeholder positions whose page isn't loaded yet; those rows
        // are left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, position)
        }
    }

    inner class MProvidersViewHolder(
        private val viewBinding: MRowProviderScheduleBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: MProvider, position: Int) {
            viewBinding.textViewTitle.text = entity.supplier
            viewBinding.textViewAddress.text = entity.address
            // An empty price shows blank text instead of priceFormat output, which also clears
            // text a recycled holder kept.
            viewBinding.textViewPrice.text = if (entity.price.isNotEmpty()) {
                entity.priceFormat()
            } else ""

            viewBinding.imageView.setImageResource(R.drawable.ic_mschedule_check)

            itemView.setOnClickListener {
                goToItemView(entity, position)
            }
        }

    }

    fun getData(): List<MProvider> {
        return snapshot().items
    }
}
