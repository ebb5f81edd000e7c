/*
 * Moshi reads history JSON into this nullable class, matching snake_case keys by property name,
 * and toHistoryVirtualPoint converts it.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MHistoryVirtualPointDTO(
    val image: String? = "",
    val text: String? = "",
    val name: String? = "",
    val ini_hour: String? = "",
    val end_hour: String? = "",
    val date: String? = "",
    val state: Long? = -1L,
    val idspappointment: Long? = -1L
) {


    /**
     * Positional arguments map ini_hour to iniHour and idspappointment to spAppointmentId, while a
     * null becomes an empty string or -1.
     */
    fun toHistoryVirtualPoint(): MHistoryVirtualPoint = MHistoryVirtualPoint(
        image ?: "",
        text ?: "",
        name ?: "",
        ini_hour ?: "",
        end_hour ?: "",
        date ?: "",
        state ?: -1L,
        idspappointment ?: -1L,
    )

}
