/*
 * Functionality kinds, each mapped to a distinct integer value.
 */
package com.renrotix.v4.mcore.core.enums

enum class MFunctionalityType(val value: Int) {
    DEFAULT(0),
    JSON(1),
    REDIRECT(2)
}
