/*
 * Holds one history entry, with hours and date kept as raw strings and -1 marking a missing state
 * or appointment id.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import java.io.Serializable

data class MHistoryVirtualPoint(
    val image: String = "",
    val text: String = "",
    val name: String = "",
    val iniHour: String = "",
    val endHour: String = "",
    val date: String = "",
    val state: Long = -1L,
    val spAppointmentId: Long = -1L
) : Serializable
