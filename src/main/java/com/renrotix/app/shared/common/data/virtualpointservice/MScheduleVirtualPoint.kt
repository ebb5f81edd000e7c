/*
 * Schedule slot for an adviser, with ids and plain-string hours and date.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import java.io.Serializable

data class MScheduleVirtualPoint(
    val spScheduleId: Long,
    val adviserId: Long,
    val iniHour: String,
    val endHour: String,
    val date: String,
): Serializable {
    /**
     * No-argument form: -1 ids and empty strings.
     */
    constructor(): this(
        spScheduleId = -1,
        adviserId = -1,
        iniHour = "",
        endHour = "",
        date = ""
    )
}
