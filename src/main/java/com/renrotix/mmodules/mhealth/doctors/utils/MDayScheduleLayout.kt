/*
 * Builds one day block: a weekday name above one centered text row per time range, each row
 * reading start "a" end. A caller hands loadWidget the schedules for a single day and a background
 * resource. loadWidget clears earlier rows before adding new ones, so a reused view can be
 * reloaded.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDayScheduleBinding
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.widget.MTextView

class MDayScheduleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: LayoutMDayScheduleBinding? = null
    /**
     * Throws if read before _binding is set, but init assigns it during construction, so every
     * later call finds it set.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutMDayScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(listSchedule: List<MSchedules>, background: Int) {
        binding.clContent.setBackgroundResource(background)
        binding.flSchedule.removeAllViews()
        listSchedule.forEachIndexed { index, schedules ->
            if (index == 0) {
                // Only the first entry names the day, so the list should hold a single day. An
                // empty list keeps the previous name and adds no rows.
                binding.tvNameDay.text = mDayOfDateMondayToSunday(schedules.day)
            }
            binding.flSchedule.addView(getTextView(schedules))
        }
    }

    private fun getTextView(schedules: MSchedules) = MTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
        // A row reads like "08:30 a 12:00". If either hour fails to parse, only that half shows
        // its raw string.
        text = "${schedules.startHour.getFormatTime()} a ${schedules.endHour.getFormatTime()}"
        setPadding(8.mPx, 8.mPx, 8.mPx, 8.mPx)
        setTextColor(context.mColor(R.color.mColorLabel50))
    }

    /**
     * Trims seconds from the "HH:mm:ss" pattern to "HH:mm", e.g. "08:30:00" becomes "08:30". If
     * parsing fails, the raw string is shown unchanged.
     */
    private fun String.getFormatTime(): String {
        return try {
            mFormatDate("HH:mm:ss", "HH:mm")
        } catch (ex: Exception) {
            ex.printStackTrace()
            this
        }
    }
}
