/*
 * A RecyclerView adapter that shows provider types as rows with a check icon and keeps a
 * multi-selection. The selection lives in providersSelected, which the inner holders read and
 * change directly. A row click toggles that item's membership and rebinds only its position, and
 * update recomputes the icon from the set. Replacing the list through update also empties the
 * selection. Membership checks use contains and remove, so they depend on how MProviderType
 * defines equality.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderTypeBinding
import com.renrotix.v4.mcore.domain.MProviderType

class MProviderTypeAdapter(
    providers: List<MProviderType>,
) : RecyclerView.Adapter<MProviderTypeAdapter.MProviderTypeHolder>() {

    var providers: List<MProviderType> = providers
    /**
     * This holds the current selection in the order the items were tapped. Callers read it
     * directly.
     */
    val providersSelected: MutableList<MProviderType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProviderTypeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMProviderTypeBinding.inflate(inflater, parent, false)
        return MProviderTypeHolder(
            binding.root
        )
    }

    override fun onBindViewHolder(holder: MProviderTypeHolder, position: Int) {
        holder.bind(providers[position])
    }

    override fun getItemCount() = providers.size

    inner class MProviderTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val typeTextView = itemView.findViewById<TextView>(R.id.typeTextView)
        private val imageViewCheck = itemView.findViewById<ImageView>(R.id.imageViewCheck)

        private fun update(mProvider: MProviderType) {
            val checkRes =
                if(providersSelected.contains(mProvider)) R.drawable.ic_type_check_selected
                else R.drawable.ic_type_check
            imageViewCheck.setImageResource(checkRes)
        }

        fun bind(mProvider: MProviderType) {
            typeTextView.text = mProvider.name

            update(mProvider)

            // The listener is set again on every bind, so a recycled holder toggles the item it
            // currently shows and not an earlier one.
            itemView.setOnClickListener {
                if (providersSelected.contains(mProvider))
                    providersSelected.remove(mProvider)
                else
                    providersSelected.add(mProvider)

                // indexOf returns the first equal item's position, and only that row is rebound,
                // which redraws its check icon.
                notifyItemChanged(providers.indexOf(mProvider))
            }
        }
    }

    fun update(providers: List<MProviderType>) {
        this.providers = providers
        // The selection is emptied because items chosen from the old list may not exist in the new
        // one.
        clear()
        // A full refresh is used because the size and contents of the list may both change.
        notifyDataSetChanged()
    }

    fun clear() {
        providersSelected.clear()
    }
}
