/*
 * Moshi-parsed form of the hidden and viewed lists, where either may be JSON null.
 */
package com.renrotix.mmodules.notifications.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationStatusViewDTO(
    val hidden: List<Int>? = emptyList(),
    val viewed: List<Int>? = emptyList()
) {
    /**
     * Each null list becomes empty on its own, e.g. hidden null and viewed [3] give ([], [3]).
     */
    fun toStatusView(): MNotificationStatusView =
        MNotificationStatusView(this.hidden ?: emptyList(), this.viewed ?: emptyList())
}
