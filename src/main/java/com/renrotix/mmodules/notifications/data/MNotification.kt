/*
 * Holds one notification with non-null fields and a mutable viewed flag; the no-arg constructor
 * gives a placeholder with id -1 and empty strings.
 */
package com.renrotix.mmodules.notifications.data

import java.io.Serializable

data class MNotification(
    val idNotification: Int,
    val message: String,
    val payload: MPayload,
    val idOwner: String,
    val image: String,
    val createdAt: String,
    var statusView: Boolean
) : Serializable {

    constructor() : this(
        idNotification = -1,
        message = "",
        payload = MPayload(),
        idOwner = "",
        image = "",
        createdAt = "",
        statusView = false
    )

}
