/*
 * Extracts calendar fields from Dates and from date strings, and maps day and month numbers to
 * Spanish labels. Each helper builds a fresh default-zone Calendar, sets its time and reads fields
 * from it, so no state is shared between calls. The Date month getters are one-based, while the
 * String ones return the zero-based Calendar.MONTH.
 */
package com.renrotix.v4.mcore.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Date.mGetYear(date: Date): Int =
    Calendar.getInstance().also { it.time = date }.get(Calendar.YEAR)

fun Date.mGetYear(): Int =
    Calendar.getInstance().also { it.time = this }.get(Calendar.YEAR)

fun Date.mGetMonth(date: Date): Int =
    Calendar.getInstance().also { it.time = date }.get(Calendar.MONTH) + 1

/**
 * Calendar.MONTH is zero-based, so one is added and January yields 1.
 */
fun Date.mGetMonth(): Int =
    Calendar.getInstance().also { it.time = this }.get(Calendar.MONTH) + 1

fun Date.mGetDay(date: Date): Int =
    Calendar.getInstance().also { it.time = date }.get(Calendar.DAY_OF_MONTH)

fun Date.mGetDay(): Int =
    Calendar.getInstance().also { it.time = this }.get(Calendar.DAY_OF_MONTH)

fun Date.mGetDayOfWeek(): Int =
    Calendar.getInstance().also { it.time = this }.get(Calendar.DAY_OF_WEEK)

fun Date.mGetDayInfo(): MDateInfo =
    Calendar.getInstance().also {
        it.time = this
    }.run {
        MDateInfo(
            day     = get(Calendar.DAY_OF_MONTH),
            month   = get(Calendar.MONTH),
            year    = get(Calendar.YEAR),
            hour    = get(Calendar.HOUR_OF_DAY)
        ).also {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the numbering
            // mDayOfDate expects.
            it.dayOfWeek = get(Calendar.DAY_OF_WEEK)
            it.dayLabel = mDayOfDate(it.dayOfWeek)
            // The raw zero-based month is passed on, matching mMonthOfDate, whose keys run from 0
            // to 11.
            it.monthLabel = mMonthOfDate(get(Calendar.MONTH))
            it.minute = get(Calendar.MINUTE).toDouble()
            it.second = get(Calendar.SECOND).toDouble()
        }
    }

fun String.mGetMonth(): Int? =
    Calendar.getInstance().also {
        // An unparseable string makes parse throw ParseException; the elvis keeps the calendar's
        // current time only if parse yields null.
        it.time = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this) ?: it.time
    }.get(Calendar.MONTH)

fun String.mGetDay(): Int? =
    Calendar.getInstance().also {
        it.time = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this) ?: it.time
    }.get(Calendar.DAY_OF_MONTH)

fun String.mGetDayOfWeek(): Int =
    Calendar.getInstance().also {
        it.time = SimpleDateFormat(MDate.yyyyMMDD.value).parse(this) ?: it.time
    }.get(Calendar.DAY_OF_WEEK)

fun String.mToDate(format: String = MDate.yyyyMMddHHmmss.value): Date? =
    SimpleDateFormat(format).parse(this)

fun String.mGetDayInfo(): MDateInfo =
    Calendar.getInstance().also {
        // Needs the full date-time pattern, so a date-only string like the one mGetMonth takes
        // fails to parse here.
        it.time = SimpleDateFormat(MDate.yyyyMMddHHmmss.value).parse(this) ?: it.time
    }.run {
        MDateInfo(
            day     = get(Calendar.DAY_OF_MONTH),
            month   = get(Calendar.MONTH),
            year    = get(Calendar.YEAR),
            hour    = get(Calendar.HOUR_OF_DAY)
        ).also {
            it.dayOfWeek = get(Calendar.DAY_OF_WEEK)
            it.dayLabel = mDayOfDate(it.dayOfWeek)
            it.monthLabel = mMonthOfDate(get(Calendar.MONTH))
            it.minute = get(Calendar.MINUTE).toDouble()
            it.second = get(Calendar.SECOND).toDouble()
        }
    }

/**
 * Keys follow Calendar.DAY_OF_WEEK, from 1 for Sunday to 7; any other value gives an empty string.
 */
fun mDayOfDate(day: Int): String =
    when (day) {
        1 -> "Dom"
        2 -> "Lun"
        3 -> "Mar"
        4 -> "Mie"
        5 -> "Jue"
        6 -> "Vie"
        7 -> "Sab"
        else -> ""
    }

/**
 * Keys start at 0 for Monday and end at 6 for Sunday, unlike mDayOfDate.
 */
fun mDayOfDateMondayToSunday(day: Int): String =
    when (day) {
        0 -> "Lunes"
        1 -> "Martes"
        2 -> "Miercoles"
        3 -> "Jueves"
        4 -> "Viernes"
        5 -> "Sabado"
        6 -> "Domingo"
        else -> ""
    }

/**
 * Keys are zero-based like Calendar.MONTH; values outside 0 to 11 give an empty string.
 */
fun mMonthOfDate(month: Int): String =
    when (month) {
        0 -> "Enero"
        1 -> "Febrero"
        2 -> "Marzo"
        3 -> "Abril"
        4 -> "Mayo"
        5 -> "Junio"
        6 -> "Julio"
        7 -> "Agosto"
        8 -> "Septiembre"
        9 -> "Octubre"
        10 -> "Noviembre"
        11 -> "Diciembre"
        else -> ""
    }
