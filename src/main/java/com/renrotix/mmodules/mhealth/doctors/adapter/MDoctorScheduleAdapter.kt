/*
 * Builds a list adapter for a doctor's weekly schedule, one row per MSchedules entry inflated from
 * m_row_doctor_schedule. getAdapter returns an anonymous MRecyclerViewAdapter whose view holder
 * fills each row's day, start hour and end hour, and stripes the row background by position.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleAdapter {

    fun getAdapter(): MRecyclerViewAdapter<MSchedules> {
        // The adapter is created with an empty list, so it shows no rows until data is put into
        // it.
        return object : MRecyclerViewAdapter<MSchedules>(
            data = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_doctor_schedule

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MDoctorScheduleViewHolder(view)
        }
    }

    inner class MDoctorScheduleViewHolder(
        private val rowView: View,
    ) : MViewHolder(rowView), MViewHolder.Binder<MSchedules> {

        /**
         * Left empty because the row's stripe color depends on position, so all filling happens in
         * the position-aware overload below.
         */
        override fun bind(entity: MSchedules) {}

        override fun bind(entity: MSchedules, position: Int) {

            // Rows alternate colors by position, e.g. positions 0 and 2 get mColorBackground99
            // while position 1 gets mColorGreyF5.
            val colorId = if (position % 2 == 0) {
                R.color.mColorBackground99
            } else {
                R.color.mColorGreyF5
            }

            rowView.findViewById<ConstraintLayout>(R.id.tvContent).setBackgroundResource(colorId)

            rowView.findViewById<TextView>(R.id.tvDay).text = mDayOfDateMondayToSunday(entity.day)

            rowView.findViewById<TextView>(R.id.tvStartHour).text = entity.startHour

            rowView.findViewById<TextView>(R.id.tvEndHour).text = entity.endHour
        }
    }
}
