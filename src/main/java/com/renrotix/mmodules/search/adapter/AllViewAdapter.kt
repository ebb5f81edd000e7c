/*
 * Shows a mixed list of contacts, coverages, FAQs, providers and services in one RecyclerView by
 * reusing the view holders of the per-type adapters. getItemViewType maps each item's class to a
 * type constant, onCreateViewHolder inflates the matching row for that constant, and
 * onBindViewHolder casts the item back according to the holder's class. Clicks on every row type
 * except contacts are forwarded to the single action callback. update and reset replace the list
 * and redraw all rows, while setData replaces it without notifying.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

class AllViewAdapter(
    private var data: List<Any>,
    val action: (Any) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants link getItemViewType to onCreateViewHolder, so each value must pair exactly
     * one domain class with one holder class.
     */
    companion object {
        const val TYPE_CONTACT = 0
        const val TYPE_COVERAGE = 1
        const val TYPE_FAQ = 2
        const val TYPE_PROVIDER = 3
        const val TYPE_SERVICES = 4
    }

    /**
     * Contact rows get no click callback, so action is never invoked for an MContact.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_CONTACT -> { // TODO add each identifier and scenario for view
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_contact_search, parent, false)
                ContactAdapter.ContactsViewHolder(view)
            }
            TYPE_COVERAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_coverage_search, parent, false)
                // The holder's click item is passed straight to action, so callers receive the
                // bound domain object and must check its type themselves.
                CoverageAdapter.CoverageViewHolder(view){ action.invoke(it) }
            }
            TYPE_FAQ -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_faq_search, parent, false)
                FaqAdapter.FaqViewHolder(view){ action.invoke(it) }
            }
            TYPE_PROVIDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_provider_search, parent, false)
                ProviderAdapter.ProviderViewHolder(view){ action.invoke(it) }
            }
            TYPE_SERVICES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_service_search, parent, false)
                ServicesAdapter.ServiceViewHolder(view){ action.invoke(it) }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below depends on the holder having been created for this item's type. For
        // example, an MFaq at position 2 gets type 2, is given a FaqViewHolder, and so the cast to
        // MFaq succeeds.
        val item = data[position]
        when(holder) {
            is ContactAdapter.ContactsViewHolder -> { // TODO add each identifier and scenario for view
                holder.bind(item as MContact)
            }
            is ServicesAdapter.ServiceViewHolder -> {
               holder.bind(item as MService)
            }
            is FaqAdapter.FaqViewHolder -> {
                holder.bind(item as MFaq)
            }
            is ProviderAdapter.ProviderViewHolder -> {
               holder.bind(item as MProvider)
            }
            is CoverageAdapter.CoverageViewHolder -> {
               holder.bind(item as MCoverage)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position] // TODO add each domain for view
        // Any object that is not one of these five classes throws here, so the list passed in must
        // contain only these domain types.
        return when(item) {
            is MContact -> TYPE_CONTACT
            is MService -> TYPE_SERVICES
            is MFaq -> TYPE_FAQ
            is MProvider -> TYPE_PROVIDER
            is MCoverage -> TYPE_COVERAGE
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun update(mData: List<Any>) {
        this.data = mData
        // Rebinds every visible row, since no per-item change is reported.
        notifyDataSetChanged()
    }

    fun reset() {
        this.data = listOf()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    /**
     * Returns the list reference the adapter itself holds.
     */
    fun getData(): List<Any> {
        return data
    }

    /**
     * Unlike update, this sends no notification, so the caller must notify the adapter or the
     * shown rows and getItemCount can disagree.
     */
    fun setData(data: List<Any>) {
        this.data = data
    }
}
