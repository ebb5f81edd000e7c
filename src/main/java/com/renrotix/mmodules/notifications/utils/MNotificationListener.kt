package com.renrotix.mmodules.notifications.utils

/**
 * Implemented by a host that shows the count of unseen notifications; MNotificationFragment
 * reports the new count after each tap or delete.
 */
interface MNotificationListener {
    fun updateNotificationCounter(count: Int)
}
