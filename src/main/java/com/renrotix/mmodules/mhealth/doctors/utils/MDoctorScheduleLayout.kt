/*
 * Shows one supplier's weekly schedule: a heading with the supplier, then one MDayScheduleLayout
 * per day that has entries. When there are no entries, it shows an empty-state label instead.
 * loadWidget groups the flat schedule list by day values 0 through 6, keeps that order and
 * alternates the block backgrounds.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDoctorScheduleBinding
import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.renrotix.v4.mcore.domain.MSchedules

class MDoctorScheduleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: LayoutMDoctorScheduleBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = LayoutMDoctorScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(doctorSchedule: MDoctorSchedules) {
        binding.tvNameClinic.text = "Horarios: ${doctorSchedule.suppliers}"

        if (doctorSchedule.schedules.isNotEmpty()) {
            binding.tvEmptyShedule.visibility = View.GONE
            val listDays = ArrayList<List<MSchedules>>()
            // Filtering day values 0 to 6 in turn keeps the days in ascending order and skips days
            // with no entries. Entries with any other day value are never shown.
            doctorSchedule.schedules.filter { it.day == 0 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 1 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 2 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 3 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 4 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 5 }.also { if (it.isNotEmpty()) listDays.add(it) }
            doctorSchedule.schedules.filter { it.day == 6 }.also { if (it.isNotEmpty()) listDays.add(it) }

            binding.lyContent.removeAllViews()
            listDays.forEachIndexed { index, listSchedule ->
                val background = if (index % 2 == 0) R.color.mColorBabyBlue80 else R.color.mColorGreyF5
                binding.lyContent.addView(MDayScheduleLayout(context).apply { loadWidget(listSchedule, background) })
            }
        } else {
            // Old day blocks are removed here as well, so reloading with no entries leaves only
            // the empty label.
            binding.lyContent.removeAllViews()
            binding.tvEmptyShedule.visibility = View.VISIBLE
        }
    }
}
