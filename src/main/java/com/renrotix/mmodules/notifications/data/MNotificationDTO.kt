/*
 * Moshi-parsed notification whose nullable field names match the JSON keys; toMNotification fills
 * each missing field with -1, an empty string or an empty payload and always starts statusView as
 * false.
 */
package com.renrotix.mmodules.notifications.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationDTO(
    val idnotification: Int?,
    val message: String?,
    val payload: MPayloadDTO?,
    val idowner: String?,
    val image: String?,
    val created_at: String?
) {

    constructor() : this(
        idnotification = -1,
        message = "",
        payload = MPayloadDTO(),
        idowner = "",
        image = "",
        created_at = ""
    )

    fun toMNotification() = MNotification(
        idnotification ?: -1,
        message ?: "",
        payload?.toMPayload() ?: MPayload(),
        idowner ?: "",
        image ?: "",
        created_at ?: "",
        false
    )

}
