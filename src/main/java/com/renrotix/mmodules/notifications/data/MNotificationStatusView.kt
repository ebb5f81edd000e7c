/*
 * Non-null lists of hidden and viewed notification ids, empty by default.
 */
package com.renrotix.mmodules.notifications.data

import java.io.Serializable

data class MNotificationStatusView(
    val hidden: List<Int> = emptyList(),
    val viewed: List<Int> = emptyList()
): Serializable
