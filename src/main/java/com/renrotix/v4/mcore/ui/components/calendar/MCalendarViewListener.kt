/*
 * Callbacks a calendar uses to report a chosen Day and a change of month.
 */
package com.renrotix.v4.mcore.ui.components.calendar

import com.renrotix.v4.mcore.ui.components.calendar.model.Day

interface MCalendarViewListener {
    fun selectedDay(day: Day)
    fun changeMonth(month: Int)
}
