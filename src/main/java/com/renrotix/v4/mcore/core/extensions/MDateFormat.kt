/*
 * Parses and reformats date strings with SimpleDateFormat, formats epoch milliseconds in UTC, and
 * counts full years elapsed since a date. Most helpers catch exceptions and return an empty string
 * or null instead of throwing.
 */
package com.renrotix.v4.mcore.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A null parse result becomes the current date; two-argument calls resolve here, since Kotlin
 * prefers the overload that needs no defaults.
 */
fun String.mFormatDate(format: String, nFormat: String): String =
    try { SimpleDateFormat(format).parse(this).let {
            SimpleDateFormat(nFormat).format(it ?: Date())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

/**
 * Only ParseException is caught; a null source returns null without parsing.
 */
fun SimpleDateFormat.mParse(source: String?): Date? =
    try { source?.let { this.parse(it) }
    } catch (e: ParseException) {
        null
    }

fun SimpleDateFormat.mFormat(source: Date?): String? =
    if(source == null) null
    else {
        try { this.format(source) ?: "Fecha formato inválido"
        } catch (e: Exception) {
            "Fecha formato inválido"
        }
    }

/**
 * The receiver is epoch milliseconds, which DateFormat.format accepts as a Number; the UTC zone
 * keeps the text independent of the device's zone.
 */
fun Long.mFormatDateTimeZoneUTC(format: String): String =
    with(SimpleDateFormat(format, Locale.getDefault())) {
        timeZone = TimeZone.getTimeZone("UTC")
        format(this@mFormatDateTimeZoneUTC)
    }

fun String.mFormatDate(format: String, nFormat: String, locale: Locale = Locale.getDefault()): String =
    try { SimpleDateFormat(format, locale).parse(this).let {
            SimpleDateFormat(nFormat, locale).format(it ?: Date())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

fun getDateTodayFormat(format: String = MDate.yyyyMMDD.value): String =
    try {
        val c = Calendar.getInstance()
        SimpleDateFormat(format).format(c.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

/**
 * Counts whole years from the parsed date to today, minus one while this year's month and day are
 * not yet reached; 9 becomes "09", 12 stays "12", and negatives are not padded.
 */
fun String.mDateYear(format: String = MDate.yyyyMMDD.value): String {
    try {
        val f = SimpleDateFormat(format).parse(this)

        f?.let { fecha ->
            val fechaNac = Calendar.getInstance().apply { time = fecha }
            val today = Calendar.getInstance()
            var anios = today.get(Calendar.YEAR) - fechaNac.get(Calendar.YEAR)
            val mesActual = today.get(Calendar.MONTH)
            val mesNacimiento = fechaNac.get(Calendar.MONTH)
            if (mesNacimiento > mesActual) {
                anios--
            } else if (mesNacimiento == mesActual) {
                if (today.get(Calendar.DAY_OF_MONTH) < fechaNac.get(Calendar.DAY_OF_MONTH)) {
                    anios--
                }
            }
            return if (anios < 0 || anios > 9) "$anios" else "0$anios"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
