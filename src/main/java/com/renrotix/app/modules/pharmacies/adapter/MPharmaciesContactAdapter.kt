/*
 * Provides a display-only adapter for pharmacy contacts that starts with no items; the detail
 * screen fills it through update. Its holder class is nested inside the anonymous adapter. It
 * binds its row layout once and shows each contact's name and position, with no click handling.
 */
package com.renrotix.app.modules.pharmacies.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.app.modules.pharmacies.databinding.RowMPharmacyContactBinding
import com.renrotix.app.shared.common.data.pharmacy.MPharmacyContact
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MPharmaciesContactAdapter  {

    fun getAdapter(): MRecyclerViewAdapter<MPharmacyContact> {
        return object : MRecyclerViewAdapter<MPharmacyContact>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_pharmacy_contact
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MContactViewHolder(view)
            }

            /**
             * Declared inside the anonymous adapter object, so only its getViewHolder can create
             * it.
             */
            inner class MContactViewHolder (private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MPharmacyContact>{

                private val binding = RowMPharmacyContactBinding.bind(rowView)

                override fun bind(entity: MPharmacyContact) {
                    binding.tvName.text = entity.name
                    binding.tvPosition.text = entity.position
                }

                override fun bind(entity: MPharmacyContact, position: Int) {
                }
            }
        }
    }
}
