/*
 * Moshi-decoded JSON pairing a supplier with its schedule list, converted to the MDoctorSchedules
 * domain object.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MDoctorSchedulesDTO(
    @Json(name = "idsupplier") val idSupplier: Long?,
    val suppliers: String?,
    @Json(name = "doctorshedules") val schedules: List<MSchedulesDTO>?
) : Serializable {
    /**
     * Nulls become -1, "" or an empty list; each nested entry converts through toSchedule, keeping
     * its order.
     */
    fun toDoctorSchedules() = MDoctorSchedules(
        idSupplier ?: -1,
        suppliers ?: "",
        schedules?.map { it.toSchedule() } ?: emptyList()
    )
}
