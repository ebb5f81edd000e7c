/*
 * A Moshi-generated adapter parses this, with JSON keys matching the lowercase property names.
 */
package com.renrotix.mmodules.notifications.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationStatusDTO(
    val idreg: String? = "",
    val notificationstatus: MNotificationStatusViewDTO? = MNotificationStatusViewDTO()
) {
    /**
     * An explicit JSON null turns idreg into an empty string and the status into an empty view.
     */
    fun toMNotificationStatus(): MNotificationStatus =
        MNotificationStatus(
            this.idreg ?: "",
            this.notificationstatus?.toStatusView() ?: MNotificationStatusView()
        )
}
