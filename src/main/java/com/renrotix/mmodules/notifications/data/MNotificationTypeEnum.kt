/*
 * Gives each notification type an integer action code, with DEFAULT at 0.
 */
package com.renrotix.mmodules.notifications.data

enum class MNotificationTypeEnum (val action: Int) {
    FUNCTIONALITY(1),
    NEW(2),
    LINK(3),
    DEFAULT(0)
}
