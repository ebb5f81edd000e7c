/*
 * Holds a calendar date with an optional hour plus mutable label and time fields, and formats the
 * hour on a 12-hour clock.
 */
package com.renrotix.v4.mcore.core.extensions

data class MDateInfo(val day: Int,
                     val month: Int,
                     val year: Int,
                     val hour: Int? = 0) {

    var dayOfWeek = 0
    var dayLabel = ""
    var monthLabel = ""
    var minute: Double?  = 0.0
    var second: Double?  = 0.0

    fun hourLabel(): String{
        return (hour ?: 0).let {
            // A null hour counts as 0, and hours 0 and 12 both show as 12; for example 0 gives "12
            // am." and 15 gives "3 pm.".
            if (it < 12) "${if (it == 0) 12 else it} am."
            else "${if (it == 12) 12 else it - 12} pm."
        }
    }
}
