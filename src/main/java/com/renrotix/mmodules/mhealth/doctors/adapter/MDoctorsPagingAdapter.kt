/*
 * Shows paged doctor rows through a PagingDataAdapter, using view binding on m_row_doctor.
 * diffCallback lets the adapter tell whether new pages change anything: items match by id, and a
 * matched row is rebound only when the old and new doctors are not equal. onCreateViewHolder
 * inflates one binding per row. onBindViewHolder fetches the item and hands it to the holder,
 * which stripes the background, fills the text fields and sends taps to goToItemView.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowDoctorBinding
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

class MDoctorsPagingAdapter(private val goToItemView: (MDoctor) -> Unit) :
    PagingDataAdapter<MDoctor, MDoctorsPagingAdapter.MDoctorsViewHolder>(
        diffCallback
    ) {

    companion object {
        /**
         * Kept in the companion so a single callback instance is built once and passed to the
         * superclass constructor.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MDoctor>() {
            override fun areContentsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem == newItem

            // Two doctors with the same id count as the same row even if other fields differ, and
            // areContentsTheSame then decides by equality whether to rebind.
            override fun areItemsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDoctorsViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val viewBinding = MRowDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MDoctorsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MDoctorsViewHolder, position: Int) {
        // getItem can return null for a placeholder position, and such a row is left unbound,
        // keeping whatever it last showed.
        getItem(position)?.let { doctor ->
            holder.bind(doctor, position )
        }
    }

    inner class MDoctorsViewHolder(
        private val viewBinding: MRowDoctorBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: MDoctor, position: Int) {

            val colorId = if (position % 2 == 0) {
                R.drawable.m_doctor_shape
            } else {
                R.drawable.m_doctor_shape_sky_blue
            }

            viewBinding.clBackground.setBackgroundResource(colorId)

            viewBinding.textViewTitle.text = buildString {
                append(entity.name.mCapitalizeLocale())
                append(" ")
                append(entity.lastName.mCapitalizeLocale())
            }

            viewBinding.textViewSpecialty.text = entity.specialty

            viewBinding.textViewPlace.text = entity.healthCenters.firstOrNull()?.supplier

            viewBinding.textViewRanking.text =
                entity.ratings.mSingularOrPluralFormat("Like")

            // The click listener is replaced on every bind, so a reused row always reports the
            // doctor it currently displays.
            viewBinding.root.setOnClickListener { goToItemView(entity) }
        }
    }
}
