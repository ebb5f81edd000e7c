/*
 * Supplies the RecyclerView adapter for provider search results. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts empty, inflates row_provider_search for every view type and
 * creates ProviderViewHolder rows with the caller's click callback. Each holder caches four text
 * views and, in bind(entity), writes the supplier, address, price and ratings text, then routes
 * row taps back with that provider.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ProviderAdapter {

    fun getAdapter(action: (item: MProvider) -> Unit): MRecyclerViewAdapter<MProvider> {
        return object : MRecyclerViewAdapter<MProvider>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_provider_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ProviderViewHolder(view, action)
            }
        }
    }

    class ProviderViewHolder(private val rowView: View, val action: (item: MProvider) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MProvider> {

        /**
         * The four views are looked up once per holder. Any id missing from the layout leaves that
         * field null, so its ?. assignment does nothing.
         */
        private val textViewTitle: TextView? = rowView.findViewById(R.id.textViewTitle)
        private val textViewAddress: TextView? = rowView.findViewById(R.id.textViewAddress)
        private val textViewPrice: TextView? = rowView.findViewById(R.id.textViewPrice)
        private val textViewLikes: TextView? = rowView.findViewById(R.id.textViewLikes)

        override fun bind(entity: MProvider, position: Int) {
        }

        override fun bind(entity: MProvider) {
            textViewTitle?.text = entity.supplier
            textViewAddress?.text = entity.address
            // An empty price string shows a blank field and priceFormat() is never called. For
            // example, price "" gives "", while any non-empty price shows priceFormat()'s result.
            textViewPrice?.text = if (entity.price.isNotEmpty()) entity.priceFormat() else ""
            // The text comes from the mSingularOrPluralFormat extension applied to ratings, with
            // "Like" as the word passed in.
            textViewLikes?.text = entity.ratings.mSingularOrPluralFormat("Like")
            // This is reassigned on each bind, so a recycled row never keeps the provider it
            // showed earlier.
            rowView.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
