/*
 * Notification actions with integer codes; DEFAULT is zero, the rest count up.
 */
package com.renrotix.v4.mcore.core.enums

enum class MNotificationEnum(val action: Int) {
    FUNCTIONALITY(0x1),
    NEW (0x2),
    LINK(0x3),
    DEFAULT(0x00)
}
