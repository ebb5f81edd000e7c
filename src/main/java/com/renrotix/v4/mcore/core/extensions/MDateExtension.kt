/*
 * Formats Dates as hour strings, Spanish headers and relative "Hace ..." texts, and builds UTC
 * calendars and Material date-picker constraints. mCalculateTimeAgo parses its receiver with
 * mToDate, splits the gap to now with compareTime and passes the largest non-zero unit to
 * diffToString. mFormatToHeader reuses the lazy top-level calendar instead of creating a fresh
 * one.
 */
package com.renrotix.v4.mcore.core.extensions

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shared by every mFormatToHeader call, which overwrites its time, so it keeps the last formatted
 * date.
 */
val calendar: Calendar by lazy { Calendar.getInstance() }

fun Date.mFormatToServerTimeDefaults(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun Date.mFormatToHeader(): String =
    calendar.also { it.time = this }.let {
        // DAY_OF_WEEK empieza en 1 (domingo), dayOfDate empieza en 0
        "${dayOfDate(it.get(Calendar.DAY_OF_WEEK) - 1)} ${it.get(Calendar.DATE)} ${monthOfDate(it.get(Calendar.MONTH))}"
    }

/**
 * A bad pattern makes the SimpleDateFormat constructor throw; that is caught and gives an empty
 * string.
 */
fun Date.mFormat(nFormat: String): String =
    try {
        "${SimpleDateFormat(nFormat).mFormat(this)}"
    } catch (e: Exception) {
        ""
    }

fun String.mCalculateTimeAgo(): String {
    try {
        if (isNotEmpty()) {
            val nowTime = Date()
            val pastTime = mToDate()

            // A time equal to or after now counts as the present; only a strictly earlier time
            // reaches the unit breakdown.
            if (pastTime?.after(nowTime) == true || pastTime?.compareTo(nowTime) == 0)
                return "En este momento"
            else if(pastTime?.before(nowTime) == true) {
                val arr = compareTime(nowTime.time, pastTime.time)
                // Units are tried from days down; a gap of 2h 40m 35s gives [0, 3, 41, 35], so the
                // hour branch returns "Hace 3 horas".
                return when {
                    arr[0] >= 1 -> diffToString(arr, 0, "dia", "dias")
                    arr[1] >= 1 -> diffToString(arr, 1, "hora", "horas")
                    arr[2] >= 1 -> diffToString(arr, 2, "minuto", "minutos")
                    else        -> diffToString(arr, 3, "segundo", "segundos")
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

// utilidades para el mCalculateTimeAgo

fun compareTime(startTime: Long, endTime: Long): Array<Long> {
    // Each field is a remainder of the millisecond gap: 9,635,000 ms gives 35 seconds, 40 minutes,
    // 2 hours and 0 days.
    val diff = startTime - endTime
    val second = diff / 1000 % 60
    val minute = diff / 60000 % 60
    val hour = diff / 3600000 % 24
    val day = diff / 86400000

    // Formatea el minuto
    val roundedMinute = if (second > 30 && minute >= 1) minute + 1 else minute

    // Formatea la hora
    val roundedHour = if (minute > 30 && hour >= 1) hour + 1 else hour

    // Formatea el dia
    val roundedDay = if (hour > 12 && day >= 1) day + 1 else day

    // Rounding reads the raw lower unit: 35 seconds lift 40 minutes to 41, and 40 minutes lift 2
    // hours to 3.
    return arrayOf(roundedDay, roundedHour, roundedMinute, second)
}

/**
 * Exactly 1 takes the singular, more takes the plural, and 0 gives an empty string, as for a past
 * time under one second old.
 */
fun diffToString(
    diffArr: Array<Long>,
    index: Int,
    single: String,
    plural: String
): String =
    if (diffArr[index].toInt() == 1)
        "Hace 1 $single"
    else if (diffArr[index].toInt() > 1)
        "Hace ${diffArr[index].toInt()} $plural"
    else ""


fun mCalendarTimeZoneUTC(id: String = "UTC"): Calendar =
    Calendar.getInstance(TimeZone.getTimeZone(id))

/**
 * A null bound adds no validator; the non-null ones are joined with allOf, so a date must pass
 * every one.
 */
fun mCalendarDateValidator(minTimeInMillis: Long? = null, maxTimeInMillis: Long? = null): CalendarConstraints {
    val builder = CalendarConstraints.Builder()

    val validate1: CalendarConstraints.DateValidator? = minTimeInMillis?.let {
        DateValidatorPointForward.from(it)
    }

    val validate2: CalendarConstraints.DateValidator? = maxTimeInMillis?.let {
        DateValidatorPointBackward.before(it)
    }

    val list: java.util.ArrayList<CalendarConstraints.DateValidator> = ArrayList()
    validate1?.let { list.add(it) }
    validate2?.let { list.add(it) }

    builder.setValidator(CompositeDateValidator.allOf(list))
    return builder.build()
}

/**
 * Zero-based from Sunday, hence the minus one in mFormatToHeader.
 */
fun dayOfDate(day: Int) = when (day) {
    0 -> "Domingo"
    1 -> "Lunes"
    2 -> "Martes"
    3 -> "Miércoles"
    4 -> "Jueves"
    5 -> "Viernes"
    6 -> "Sábado"
    else -> ""
}

fun monthOfDate(month: Int): String =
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
