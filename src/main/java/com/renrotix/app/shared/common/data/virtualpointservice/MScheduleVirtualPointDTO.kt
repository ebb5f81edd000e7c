/*
 * Moshi-parsed JSON shape of a schedule slot, converted into the non-null MScheduleVirtualPoint
 * model.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MScheduleVirtualPointDTO(
    val idspschedule: Long? = -1,

    val idadviser: Long? = -1,

    val ini_hour: String? = "",

    val end_hour: String? = "",

    val date: String? = "",

    ) {
    /**
     * Null fields, as from explicit JSON nulls, map to -1 or empty string, matching the model's
     * no-argument defaults.
     */
    fun toSchedule(): MScheduleVirtualPoint {
        return MScheduleVirtualPoint(
            spScheduleId = idspschedule ?: -1,
            adviserId = idadviser?: -1,
            iniHour = ini_hour ?: "",
            endHour = end_hour ?: "",
            date = date ?: "",
        )
    }
}
