/*
 * Moshi-decoded JSON for one schedule slot, nested in the schedules list of MDoctorSchedulesDTO
 * and converted to MSchedules.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MSchedules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MSchedulesDTO(
    @Json(name = "idschedule") val idSchedule: Long?,
    val cmp: String?,
    @Json(name = "idsupplier") val idSupplier: Long?,
    @Json(name = "starthour") val startHour: String?,
    @Json(name = "endhour") val endHour: String?,
    val day: Int?
) : Serializable {
    /**
     * Nulls become -1 or ""; start and end hours pass through as unparsed strings, and a missing
     * day arrives as -1.
     */
    fun toSchedule() = MSchedules(
        idSchedule ?: -1,
        cmp ?: "",
        idSupplier ?: -1,
        startHour ?: "",
        endHour ?: "",
        day ?: -1
    )
}
