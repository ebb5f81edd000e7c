/*
 * Named date and time patterns; each constant's value is a SimpleDateFormat pattern string.
 */
package com.renrotix.v4.mcore.core.extensions

enum class MDate(val value: kotlin.String) {
    yyyyMMDD        ("yyyy-MM-dd"),
    yyyyMMddHHmmss  ("yyyy-MM-dd HH:mm:ss"),
    HHmmss          ("HH:mm:ss"),
    DB_DATA_FORMAT  ("yyyy-MM-dd HH:mm:ss"),
    LOCALE_DATE_FORMAT ("dd/MM/yyyy")
}
