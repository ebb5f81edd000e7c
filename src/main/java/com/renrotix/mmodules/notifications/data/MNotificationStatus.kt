/*
 * Holds a registration id together with its hidden and viewed notification lists.
 */
package com.renrotix.mmodules.notifications.data

import java.io.Serializable

data class MNotificationStatus(
    val idReg: String = "",
    val notificationStatus: MNotificationStatusView = MNotificationStatusView()
): Serializable
