/*
 * Builds a non-paging list adapter for doctor rows inflated from m_row_doctor. getAdapter passes
 * the given click callback into each MDoctorsViewHolder. On bind, the holder stripes the row
 * background by position and shows the capitalized full name, the specialty, the first health
 * center's supplier and a like count. Taps on a row send the bound doctor to the callback.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

@Deprecated(
    "We are going to replace with MDoctorsPagingAdapter",
    ReplaceWith(
        "MDoctorsPagingAdapter",
        "com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter"
    ),
    DeprecationLevel.WARNING
)
class MDoctorsAdapter {

    fun getAdapter(goToItemView: (item: MDoctor) -> Unit): MRecyclerViewAdapter<MDoctor> =
        object : MRecyclerViewAdapter<MDoctor>(
            data = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_doctor

            override fun getViewHolder(
                view: View,
                viewType: Int,
            ): RecyclerView.ViewHolder = MDoctorsViewHolder(view, goToItemView)
        }

    /**
     * Every holder from one adapter keeps the same callback that getAdapter received, so all rows
     * report taps to one function.
     */
    inner class MDoctorsViewHolder(
        private val rowView: View,
        val goToItemView: (item: MDoctor) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<MDoctor> {

        override fun bind(entity: MDoctor) = Unit

        override fun bind(entity: MDoctor, position: Int) {

            // Even and odd positions alternate drawables: positions 0, 1 and 2 get m_doctor_shape,
            // m_doctor_shape_sky_blue and m_doctor_shape.
            val colorId = if (position % 2 == 0) {
                R.drawable.m_doctor_shape
            } else {
                R.drawable.m_doctor_shape_sky_blue
            }

            rowView.findViewById<ConstraintLayout>(R.id.clBackground)
                .setBackgroundResource(colorId)

            rowView.findViewById<TextView>(R.id.textViewTitle).text = buildString {
                append(entity.name.mCapitalizeLocale())
                append(" ")
                append(entity.lastName.mCapitalizeLocale())
            }

            rowView.findViewById<TextView>(R.id.textViewSpecialty).text = entity.specialty

            // With no health centers, firstOrNull gives null and the TextView is set to null,
            // which it shows as empty text.
            rowView.findViewById<TextView>(R.id.textViewPlace).text = entity.healthCenters.firstOrNull()?.supplier

            rowView.findViewById<TextView>(R.id.textViewRanking).text =
                entity.ratings.mSingularOrPluralFormat("Like")

            // The listener is set again on every bind, so a recycled row reports the doctor it now
            // shows, not one it showed before.
            rowView.setOnClickListener { goToItemView(entity) }
        }
    }
}
