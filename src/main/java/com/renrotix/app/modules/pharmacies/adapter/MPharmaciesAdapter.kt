/*
 * Supplies the adapter for the pharmacy list. It starts empty, inflates the pharmacy row layout
 * and gives each view holder the goToItemView callback. Each holder binds its row layout once. On
 * every bind it shows the title, direction, telephone and icon, then makes a tap on the row pass
 * that pharmacy to the callback.
 */
package com.renrotix.app.modules.pharmacies.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.app.modules.pharmacies.databinding.RowMPharmacyBinding
import com.renrotix.app.shared.common.data.pharmacy.MPharmacy
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MPharmaciesAdapter {

    fun getAdapter(goToItemView: (MPharmacy) -> Unit): MRecyclerViewAdapter<MPharmacy> {
        return object : MRecyclerViewAdapter<MPharmacy>(emptyList()){
            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_pharmacy
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return BPharmacyViewHolder(view, goToItemView)
            }
        }
    }

    inner class BPharmacyViewHolder(private val rowView: View, val goToItemView:(MPharmacy) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MPharmacy> {

        private val binding = RowMPharmacyBinding.bind(rowView)
        override fun bind(entity: MPharmacy) {
            binding.tvName.text = entity.title
            binding.tvDirection.text = entity.direction
            binding.tvPhone.text = entity.telephone
            MAppImageLoader.load(binding.ivClinic, binding.pb, entity.icon)
            // Set on every bind, so a reused row always forwards the pharmacy it is showing now.
            rowView.setOnClickListener { goToItemView(entity) }

        }

        override fun bind(entity: MPharmacy, position: Int) {
        }
    }
}
